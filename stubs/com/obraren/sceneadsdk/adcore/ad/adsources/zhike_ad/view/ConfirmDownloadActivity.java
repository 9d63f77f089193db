/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the page that asks before an advertised app is downloaded.
 */
package com.obraren.sceneadsdk.adcore.ad.adsources.zhike_ad.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.obraren.sceneadsdk.adcore.core.launch.strategy.data.CommonAdDownloadInfo;

/**
 * Asks whether to download the app of the {@link CommonAdDownloadInfo} it is started with; on
 * yes the download url is handed to the system (browser or download manager).
 */
public class ConfirmDownloadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonAdDownloadInfo info = findDownloadInfo(getIntent());
        if (info == null || TextUtils.isEmpty(info.getDownloadUrl())) {
            finish();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(info.getAppName())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getDownloadUrl()));
                    view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(view);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }

    private static CommonAdDownloadInfo findDownloadInfo(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) {
            return null;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof CommonAdDownloadInfo) {
                return (CommonAdDownloadInfo) value;
            }
        }
        return null;
    }
}
