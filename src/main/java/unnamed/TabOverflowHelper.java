package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the overflow row of the home tab icons (the big icons drawn over the tab bar) in step
 * with the selected tab.
 */
public final class TabOverflowHelper {

    public static final TabOverflowHelper INSTANCE = new TabOverflowHelper();

    private TabOverflowHelper() {
    }

    /**
     * Marks the overflow icon of the tab selected in the tab layout selected and all others not.
     */
    public void syncSelected(TabLayout tabLayout, LinearLayout overflowView, int position) {
        if (overflowView == null) {
            return;
        }
        int count = overflowView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = overflowView.getChildAt(i);
            child.setSelected(i == position);
        }
    }
}
