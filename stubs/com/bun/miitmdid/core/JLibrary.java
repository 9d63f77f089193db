// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves.
package com.bun.miitmdid.core;

import android.content.Context;

/**
 * Start-up entry of the OAID SDK; it keeps the application context.
 */
public final class JLibrary {

    /** The context the SDK was started with, null before {@link #InitEntry}. */
    public static Context context;

    private JLibrary() {
    }

    public static void InitEntry(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }
}
