/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the transparent page the framework's web pages ask for permissions through.
 */
package com.obraren.sceneadsdk.adcore.web.appOffer.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks the user for permissions and reports the answer to a callback.
 */
public class PermissionRequestActivity extends Activity {

    private static final String EXTRA_PERMISSIONS = "permissions";

    private static final String EXTRA_REQUEST_ID = "request_id";

    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private static final Map<Integer, Callback> CALLBACKS = new ConcurrentHashMap<>();

    private int requestId;

    /**
     * Asks for the permissions; the callback hears whether all were granted.
     */
    public static void a(Context context, String[] permissions, Callback callback) {
        int id = NEXT_ID.incrementAndGet();
        CALLBACKS.put(id, callback);
        Intent intent = new Intent(context, PermissionRequestActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_REQUEST_ID, id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestId = getIntent().getIntExtra(EXTRA_REQUEST_ID, 0);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            deliver(true, false);
            return;
        }
        requestPermissions(permissions, requestId & 0xffff);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean allGranted = grantResults.length > 0;
        boolean canAskAgain = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                if (shouldShowRequestPermissionRationale(permissions[i])) {
                    canAskAgain = true;
                }
            }
        }
        deliver(allGranted, canAskAgain);
    }

    private void deliver(boolean allGranted, boolean canAskAgain) {
        Callback callback = CALLBACKS.remove(requestId);
        if (callback != null) {
            callback.onResult(allGranted, canAskAgain);
        }
        finish();
    }

    /**
     * The answer to a permission request.
     */
    public interface Callback {

        /**
         * @param allPermissionGranted        whether every permission was granted
         * @param someFuturePermissionGranted whether a refused permission may still be asked for
         *                                    again later
         */
        void onResult(boolean allPermissionGranted, boolean someFuturePermissionGranted);
    }
}
