package unnamed;

import kotlin.Pair;

/**
 * A clean item of the style-4 home list (shown with the second home list layout): feature type,
 * name and texts, the counted value with its unit, the score the task adds, its icon and card
 * background, its warning level, and the route it opens.
 */
public class HomeCleanItem extends HomeListItemV2 {

    /** Feature type (junk clean, boost, ...). */
    public int type;
    public String name;
    public String subtitle;
    public String description;
    public Pair<String, String> sizeText;
    public Object score;
    public int iconRes;
    public int backgroundRes;
    public int level;
    public String action;
    /** The item is the first of the list and gets the button animation. */
    public boolean animateFirst;

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getDesc() {
        return description;
    }

    @Override
    public Object getIcon() {
        return iconRes;
    }

    @Override
    public Object getImg() {
        return backgroundRes;
    }

    @Override
    public Object getScore() {
        return score;
    }

    @Override
    public Pair<String, String> getMainCount() {
        return sizeText;
    }

    @Override
    public void onItemClick() {
        click();
    }

    /**
     * Opens the item's route.
     */
    public void click() {
        JumpDispatcher.openRoute(action);
    }
}
