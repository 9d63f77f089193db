// Stand-in for the item-provider type of BaseRecyclerViewAdapterHelper 2.x (kept under its
// package here), which no registry serves.
package unnamed;

/**
 * Supplies the rows of one view type in a multi-type list.
 */
public interface ItemProvider {

    /** The view type whose rows this provider makes. */
    int getViewType();
}
