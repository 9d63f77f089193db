package unnamed;

/**
 * An item with its display settings; a derived item is made from another item.
 */
public class BaseItem {

    public int level;
    public int mode;
    public int state;
    public int position;
    public int style;
    public int group;
    public Object extra;

    /** Takes the settings of {@code source}, if one is given. */
    public BaseItem(BaseItem source) {
        if (source != null) {
            level = source.level;
            mode = source.mode;
            state = source.state;
            position = source.position;
            style = source.style;
            group = source.group;
            extra = source.extra;
        }
    }
}
