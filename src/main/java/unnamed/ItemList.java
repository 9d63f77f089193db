/*
 * Contract for a list of items with index access, appending and snapshots.
 */
package unnamed;

import java.util.List;

public interface ItemList extends BaseEntity {

	List<?> getItems();

	ListItem getItem(int index);

	void addItem(ListItem item);

	ItemList snapshot();
}
