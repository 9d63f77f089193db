package unnamed;

import com.lorvaria.base.base.adapter.MultiTypeAsyncAdapter;
import com.lorvaria.cleaner.R;

import kotlin.Pair;

/**
 * A clean item of the home list, second layout: icons, title, subtitle or description (by
 * status: 0 shows the description, 2 the subtitle), the counted value with its unit, the score it
 * adds, and the route it opens.
 */
public class HomeListItemV2 implements MultiTypeAsyncAdapter.AdapterItem {

    private String title;
    private String subtitle;
    private String desc;
    private Object icon;
    private Object img;
    private Object score;
    private int status;
    private Pair<String, String> mainCount;
    private String action;

    @Override
    public int getType() {
        return R.layout.home_list_item_layout2;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDesc() {
        return desc;
    }

    public Object getIcon() {
        return icon;
    }

    public Object getImg() {
        return img;
    }

    public Object getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public Pair<String, String> getMainCount() {
        return mainCount;
    }

    /**
     * Opens the item's route.
     */
    public void onItemClick() {
        JumpDispatcher.openRoute(action);
    }
}
