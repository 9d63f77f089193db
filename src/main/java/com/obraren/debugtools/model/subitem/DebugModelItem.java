package com.obraren.debugtools.model.subitem;

import android.content.Context;
import android.view.View;

/**
 * One line of a debug panel group: makes the view that shows and acts on its value.
 */
public abstract class DebugModelItem {

    public abstract View createView(Context context);
}
