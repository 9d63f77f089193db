package unnamed;

import com.lorvaria.base.base.adapter.MultiTypeAsyncAdapter;
import com.lorvaria.cleaner.R;

/**
 * A cell of the "me" page grid: icon URL, title, a small tag over the icon, and the route it
 * opens when tapped.
 */
public class MeGridItem implements MultiTypeAsyncAdapter.IItem {

    private String title;
    private String titleTag = "";
    private String icon;
    private String action;

    @Override
    public int getType() {
        return R.layout.me_grid_item_layout;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTag() {
        return titleTag;
    }

    public String getIcon() {
        return icon;
    }

    public String getAction() {
        return action;
    }

    /**
     * Opens the cell's route.
     */
    public void itemClick() {
        JumpDispatcher.openRoute(action);
    }
}
