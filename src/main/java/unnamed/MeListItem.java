package unnamed;

import com.lorvaria.base.base.adapter.MultiTypeAsyncAdapter;
import com.lorvaria.cleaner.R;

/**
 * A row of the "me" page list: icon, title, an optional description and red dot, a divider
 * below it, and the route it opens when tapped.
 */
public class MeListItem implements MultiTypeAsyncAdapter.IItem {

    private String title;
    private String desc;
    private int iconRes;
    private String action;
    private boolean showDivider;
    private boolean showIndicator;

    @Override
    public int getType() {
        return R.layout.me_list_item_layout;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * @return the icon resource, for the image binding
     */
    public Object getIcon() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    /**
     * Opens the row's route.
     */
    public void itemClick() {
        JumpDispatcher.openRoute(action);
    }
}
