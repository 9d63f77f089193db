package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class ChildViewRemoveEvent extends ChildRemoveEvent {
  private final ViewGroup viewGroup;
  private final View child;

  public ChildViewRemoveEvent(ViewGroup view, View child) {
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.viewGroup = view;
    if (child == null) {
      throw new NullPointerException("Null child");
    }
    this.child = child;
  }

  @NonNull
  @Override
  public View child() {
    return child;
  }

  @NonNull
  @Override
  public ViewGroup view() {
    return viewGroup;
  }

  @Override
  public String toString() {
    return "ViewGroupHierarchyChildViewRemoveEvent{"
        + "view=" + viewGroup + ", "
        + "child=" + child
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChildRemoveEvent) {
      ViewEvent that = (ChildRemoveEvent) o;
      return viewGroup.equals(that.view())
           && child.equals(that.child());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= viewGroup.hashCode();
    h$ *= 1000003;
    h$ ^= child.hashCode();
    return h$;
  }

}
