// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The part a header or footer shows while the layout is pulled, works and finishes.
 */
public interface RefreshInternal {

    /** The view the layout places above (header) or below (footer) its content. */
    View getView();

    /**
     * Called while the user pulls; {@code percent} is the pulled distance over the view's height,
     * so 1 or more means releasing now starts the work.
     */
    void onMoving(float percent);

    /** Called when the refresh or load-more starts. */
    void onStart();

    /** Called when the refresh or load-more has finished. */
    void onFinish();
}
