package unnamed;

public class TypedItemList extends BaseList<ListItem> {
    public static final int INITIAL_VALUE = 0;

    public TypedItemList() {
    }

    public TypedItemList(int value) {
        super(value);
    }

    public TypedItemList(int value, ListItem item) {
        super(value, item);
    }

}
