package unnamed;

/**
 * A group of items, known by its id, whose items may be selectable.
 */
public class SelectionGroup {

    public final int groupId;
    private boolean selectable;

    public SelectionGroup(int groupId) {
        this.groupId = groupId;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
