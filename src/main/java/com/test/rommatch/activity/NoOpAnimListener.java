/*
 * Empty listener for the downward finger move that runs beside the final move-out; it only keeps a
 * link to Switch4AnimListener.
 */
package com.test.rommatch.activity;

import android.animation.AnimatorListenerAdapter;

public class NoOpAnimListener extends AnimatorListenerAdapter {
    public final Switch4AnimListener switch4Listener;

    public NoOpAnimListener(Switch4AnimListener switch4Listener) {
        super();
        this.switch4Listener = switch4Listener;
    }
}
