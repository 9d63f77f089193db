package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.obraren.sceneadsdk.adcore.ad.view.ObservableRemoveView;

public class ViewRemoveListeners {
    public static void addRemoveListener(final ViewGroup parent, final View anchor, final ObservableRemoveView.a_2 listener) {
        if (parent == null) {
            return;
        }
        if (anchor != null) {

            parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                }

                @Override
                public void onChildViewRemoved(View hierarchParent, View hierarchChild) {
                    if (listener != null && anchor == hierarchChild) {
                        try {
                            listener.a();
                        } catch (Exception e) {
                        }
                    }
                }
            });
            return;
        }

        // zero-size marker view that reports when it gets removed
        ObservableRemoveView view = new ObservableRemoveView(parent.getContext());
        parent.addView(view, 0, 0);
        view.setRemoveListener(() -> {
            if (listener != null) {
                try {
                    listener.a();
                } catch (Exception e) {
                }
            }
        });
    }

    public static void removeRemoveListener(ViewGroup parent, ObservableRemoveView.a_2 listener){
    }

}
