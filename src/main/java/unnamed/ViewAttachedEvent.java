package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public final class ViewAttachedEvent extends ViewEvent2 {
  private final View view;

  public ViewAttachedEvent(View view) {
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }

  @NonNull
  @Override
  public View getView() {
    return view;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewEvent2) {
      ViewEvent2 that = (ViewEvent2) o;
      return (this.view.equals(that.getView()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.view.hashCode();
    return h;
  }

  @Override public String toString() {
    return "ViewAttachAttachedEvent{"
        + "view=" + view
        + "}";
  }
}
