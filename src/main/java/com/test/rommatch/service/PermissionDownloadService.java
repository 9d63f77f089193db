package com.test.rommatch.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.ActivityRefresher;
import unnamed.DeviceUtils;
import unnamed.PermissionRuleModel;
import unnamed.RomAdapter;

/**
 * Downloads the newest rule file of this phone's ROM into the permission folder, where the rule
 * model prefers it to the bundled one. Without a url it takes the configuration's; without either
 * it stops at once.
 */
public class PermissionDownloadService extends Service {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_FILE_NAME = "file_name";

    public static void startDownload(Context context, String url, String fileName) {
        Intent intent = new Intent(context, PermissionDownloadService.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_FILE_NAME, fileName);
        try {
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent != null ? intent.getStringExtra(EXTRA_URL) : null;
        String fileName = intent != null ? intent.getStringExtra(EXTRA_FILE_NAME) : null;
        if (TextUtils.isEmpty(url)) {
            url = ActivityRefresher.getInstance().getConfigUrl();
        }
        if (TextUtils.isEmpty(url)) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        int romId = RomAdapter.getInstance(this).getRomId(false);
        String source = url;
        String target = TextUtils.isEmpty(fileName) ? romId + ".json" : fileName;
        new Thread(() -> {
            if (download(source, new File(DeviceUtils.getPermissionDirPathDefault(), target))) {
                PermissionRuleModel.getInstance().loadRules(romId);
            }
            stopSelf(startId);
        }, "permission-download").start();
        return START_NOT_STICKY;
    }

    private boolean download(String url, File target) {
        HttpURLConnection connection = null;
        File temp = new File(target.getPath() + ".tmp");
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return temp.renameTo(target);
        } catch (Exception e) {
            e.printStackTrace();
            temp.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
