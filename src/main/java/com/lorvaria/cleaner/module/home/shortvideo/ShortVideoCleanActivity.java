package com.lorvaria.cleaner.module.home.shortvideo;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.cleaner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BytesUtils;
import unnamed.DelayTask;
import unnamed.FileSizeFormatter;
import unnamed.JunkScanUtils;
import unnamed.LastRunTimes;

/**
 * Short-video clean: the video caches that the installed short-video apps keep on the storage,
 * with their sizes, deleted for the apps the user keeps selected.
 */
@Route(path = "/shortvideo/ShortVideoCleanActivity")
public class ShortVideoCleanActivity extends BaseActivity {

    private static final String[] VIDEO_APPS = {
            "com.ss.android.ugc.aweme",
            "com.ss.android.ugc.aweme.lite",
            "com.smile.gifmaker",
            "com.kuaishou.nebula",
            "com.ss.android.ugc.live",
            "com.ss.android.article.video",
            "com.tencent.weishi"
    };

    private final List<String> installedApps = new ArrayList<>();
    private final List<CheckBox> checks = new ArrayList<>();
    private final List<TextView> sizeViews = new ArrayList<>();
    private TextView totalView;
    private TextView cleanButton;

    /**
     * The cache folders of a short-video app on the external storage.
     */
    private static List<File> cacheFolders(String packageName) {
        File data = new File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName);
        List<File> folders = new ArrayList<>();
        folders.add(new File(data, "cache"));
        folders.add(new File(data, "files/cache"));
        folders.add(new File(data, "files/video_cache"));
        return folders;
    }

    private static long cacheSize(String packageName) {
        long size = 0;
        for (File folder : cacheFolders(packageName)) {
            size += JunkScanUtils.getFileSize(folder.getAbsolutePath());
        }
        return size;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_clean);
        ((TextView) findViewById(R.id.tv_page_title)).setText(R.string.short_video_title);
        findViewById(R.id.iv_page_back).setOnClickListener(v -> onBackPressed());
        totalView = findViewById(R.id.tv_video_total);
        cleanButton = findViewById(R.id.tv_video_clean);
        ViewGroup list = findViewById(R.id.ll_video_apps);
        PackageManager pm = getPackageManager();
        for (String packageName : VIDEO_APPS) {
            try {
                CharSequence label = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0));
                View row = LayoutInflater.from(this).inflate(R.layout.item_app_manage, list, false);
                ((ImageView) row.findViewById(R.id.iv_item_icon)).setImageDrawable(pm.getApplicationIcon(packageName));
                ((TextView) row.findViewById(R.id.tv_item_name)).setText(label);
                CheckBox check = row.findViewById(R.id.cb_item_select);
                check.setChecked(true);
                row.setOnClickListener(v -> check.toggle());
                list.addView(row);
                installedApps.add(packageName);
                checks.add(check);
                sizeViews.add(row.findViewById(R.id.tv_item_desc));
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed: nothing to clean for this app
            }
        }
        findViewById(R.id.tv_video_empty).setVisibility(installedApps.isEmpty() ? View.VISIBLE : View.GONE);
        cleanButton.setEnabled(false);
        cleanButton.setOnClickListener(v -> clean());
        scan();
    }

    private void scan() {
        totalView.setText(R.string.short_video_scanning);
        DelayTask.runInBackground(() -> {
            final long[] sizes = new long[installedApps.size()];
            for (int i = 0; i < sizes.length; i++) {
                sizes[i] = cacheSize(installedApps.get(i));
            }
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }
                long total = 0;
                for (int i = 0; i < sizes.length; i++) {
                    total += sizes[i];
                    sizeViews.get(i).setText(FileSizeFormatter.formatSize(sizes[i]));
                }
                totalView.setText(getString(R.string.short_video_total, FileSizeFormatter.formatSize(total)));
                cleanButton.setEnabled(total > 0);
            });
        });
    }

    private void clean() {
        cleanButton.setEnabled(false);
        final List<String> chosen = new ArrayList<>();
        for (int i = 0; i < installedApps.size(); i++) {
            if (checks.get(i).isChecked()) {
                chosen.add(installedApps.get(i));
            }
        }
        DelayTask.runInBackground(() -> {
            long freed = 0;
            for (String packageName : chosen) {
                long before = cacheSize(packageName);
                for (File folder : cacheFolders(packageName)) {
                    File[] children = folder.listFiles();
                    if (children != null) {
                        for (File child : children) {
                            BytesUtils.deleteFile(child.getAbsolutePath());
                        }
                    }
                }
                freed += before - cacheSize(packageName);
            }
            final long cleaned = freed;
            runOnUiThread(() -> {
                LastRunTimes.getInstance().setVideoCleanTime(System.currentTimeMillis());
                Toast.makeText(this, getString(R.string.clean_freed_toast, FileSizeFormatter.formatSize(cleaned)),
                        Toast.LENGTH_SHORT).show();
                scan();
            });
        });
    }
}
