package unnamed;

import java.util.List;

public interface ExpandableItem<T> {

    boolean isExpanded();

    void setExpanded(boolean expand);

    List<T> getChildren();

    int getChildCount();
}
