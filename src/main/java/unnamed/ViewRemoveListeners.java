package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import com.obraren.sceneadsdk.adcore.ad.view.ObservableRemoveView;

public class ViewRemoveListeners {
    private static final Map<ViewGroup, WeakReference<ViewGroup.OnHierarchyChangeListener>> sHierarchyListeners = new WeakHashMap<>();
    public static void addRemoveListener(final ViewGroup parent, final View anchor, final ObservableRemoveView.OnRemoveListener listener) {
        if (parent == null) {
            return;
        }
        if (anchor != null) {

            WeakReference<ViewGroup.OnHierarchyChangeListener> previousRef = sHierarchyListeners.get(parent);
            final ViewGroup.OnHierarchyChangeListener previous = previousRef != null ? previousRef.get() : null;
            ViewGroup.OnHierarchyChangeListener hierarchyListener = new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    if (previous != null) {
                        previous.onChildViewAdded(parent, child);
                    }
                }

                @Override
                public void onChildViewRemoved(View hierarchParent, View hierarchChild) {
                    if (previous != null) {
                        previous.onChildViewRemoved(hierarchParent, hierarchChild);
                    }
                    if (listener != null && anchor == hierarchChild) {
                        try {
                            listener.onRemove();
                        } catch (Exception e) {
                        }
                    }
                }
            };
            sHierarchyListeners.put(parent, new WeakReference<>(hierarchyListener));
            parent.setOnHierarchyChangeListener(hierarchyListener);
            return;
        }

        // zero-size marker view that reports when it gets removed
        ObservableRemoveView view = new ObservableRemoveView(parent.getContext());
        parent.addView(view, 0, 0);
        view.setRemoveListener(() -> {
            if (listener != null) {
                try {
                    listener.onRemove();
                } catch (Exception e) {
                }
            }
        });
    }

    public static void removeRemoveListener(ViewGroup parent, ObservableRemoveView.OnRemoveListener listener){
    }

}
