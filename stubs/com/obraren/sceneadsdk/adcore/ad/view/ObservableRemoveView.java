/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.adcore.ad.view;

import android.content.Context;
import android.view.View;

/**
 * An empty view put into an ad container to learn when the container's content goes away: it
 * tells its listener when it leaves the window.
 */
public class ObservableRemoveView extends View {

    private a_2 removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public void setRemoveListener(a_2 removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (removeListener != null) {
            removeListener.a();
        }
    }

    /**
     * Hears that the view was removed.
     */
    public interface a_2 {

        void a();
    }
}
