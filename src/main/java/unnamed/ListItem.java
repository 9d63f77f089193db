package unnamed;

/**
 * An item of an {@link ItemList} or a {@link TypedItemList}.
 */
public interface ListItem {
}
