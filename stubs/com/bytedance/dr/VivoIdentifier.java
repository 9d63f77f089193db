// Stand-in for the device-id reader of ByteDance AppLog (com.bytedance.dr), which no registry
// serves.
package com.bytedance.dr;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import unnamed.OaidSource;

/**
 * Reads the OAID that vivo phones publish through their system id provider.
 */
public class VivoIdentifier {

    private static final Uri OAID_URI = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");

    private volatile String oaid;

    /** Reads the OAID ahead, on a background thread, so {@link #getOaid} finds it. */
    public void preloadOaid(Context context) {
        Context appContext = context.getApplicationContext();
        new Thread(() -> oaid = query(appContext), "vivo-oaid").start();
    }

    /** The OAID, read now when the preload has not found it yet. */
    public OaidSource.OaidBean getOaid(Context context) {
        String value = oaid;
        if (value == null) {
            value = query(context);
            oaid = value;
        }
        OaidSource.OaidBean bean = new OaidSource.OaidBean();
        bean.oaid = value;
        return bean;
    }

    private static String query(Context context) {
        try (Cursor cursor = context.getContentResolver().query(OAID_URI, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex("value");
                return column >= 0 ? cursor.getString(column) : null;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
