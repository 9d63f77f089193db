/*
 * Maps string ids to weak references to views, so cached views can still be garbage-collected and
 * their lookups then return null. Once clear runs on a non-empty cache the map is dropped, and the
 * cache ignores further stores and lookups.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ViewCache {

    private Map<String, WeakReference<? extends View>> views;

    public ViewCache() {
        views = new HashMap<>();
    }

    public <T extends View> void cacheView(String id, T view) {
        if (views == null) {
            return;
        }

        WeakReference<? extends View> ref = views.get(id);
        // Skips storing when the same live view is already cached under this id. Otherwise a new
        // reference replaces the entry, including when the earlier view was collected.
        if (ref != null && ref.get() != null) {
            if (ref.get() == view) {
                return;
            }
        }

        ref = new WeakReference<>(view);
        views.put(id, ref);
    }

    /**
     * 释放所有的资源
     */
    public void clear() {
        // An empty cache returns here and keeps its map, so it stays usable.
        if (views == null || views.isEmpty()) {
            return;
        }

        Set<Map.Entry<String, WeakReference<? extends View>>> entries = views.entrySet();
        for (Map.Entry<String, WeakReference<? extends View>> entry : entries) {

            WeakReference<? extends View> owner = entry.getValue();
            if (owner != null) {
                owner.clear();
            }
        }

        views.clear();
        views = null;
    }

    /**
     * 获取某个被缓存的 View
     */
    public View getView(String id) {
        if (views == null) {
            return null;
        }

        WeakReference<? extends View> ref = views.get(id);
        return ref != null ? ref.get() : null;
    }
}
