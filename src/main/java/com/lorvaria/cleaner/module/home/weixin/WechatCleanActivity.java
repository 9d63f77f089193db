package com.lorvaria.cleaner.module.home.weixin;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.cleaner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BytesUtils;
import unnamed.DelayTask;
import unnamed.FileSizeFormatter;
import unnamed.LastRunTimes;

/**
 * WeChat clean: sorts the files WeChat keeps on the storage into junk, pictures, videos, voice
 * messages and received files, shows the size of each, deletes the junk on one tap and opens
 * the other kinds in {@link CleanDetailActivity} to pick files.
 */
@Route(path = "/weixin/WechatCleanActivity")
public class WechatCleanActivity extends BaseActivity {

    public static final int CATEGORY_JUNK = 0;
    public static final int CATEGORY_IMAGE = 1;
    public static final int CATEGORY_VIDEO = 2;
    public static final int CATEGORY_VOICE = 3;
    public static final int CATEGORY_FILE = 4;
    public static final int CATEGORY_COUNT = 5;

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final View[] rows = new View[CATEGORY_COUNT];
    private final long[] sizes = new long[CATEGORY_COUNT];
    private TextView totalView;
    private TextView cleanButton;

    /**
     * The names of the kinds of WeChat files, by category.
     */
    public static int categoryName(int category) {
        switch (category) {
            case CATEGORY_IMAGE:
                return R.string.wechat_category_image;
            case CATEGORY_VIDEO:
                return R.string.wechat_category_video;
            case CATEGORY_VOICE:
                return R.string.wechat_category_voice;
            case CATEGORY_FILE:
                return R.string.wechat_category_file;
            default:
                return R.string.wechat_category_junk;
        }
    }

    /**
     * All WeChat files of one category on the external storage.
     */
    public static List<File> scanCategory(int category) {
        List<File> files = new ArrayList<>();
        File storage = Environment.getExternalStorageDirectory();
        File[] roots = {
                new File(storage, "Android/data/" + WECHAT_PACKAGE),
                new File(storage, "tencent/MicroMsg")
        };
        for (File root : roots) {
            collect(root, CATEGORY_JUNK, category, files);
        }
        return files;
    }

    private static void collect(File dir, int inherited, int wanted, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, categoryOfFolder(child.getName(), inherited), wanted, out);
            } else if (inherited == wanted) {
                out.add(child);
            }
        }
    }

    private static int categoryOfFolder(String name, int inherited) {
        String lower = name.toLowerCase(Locale.US);
        if (lower.startsWith("image") || lower.equals("weixin") || lower.equals("camera")) {
            return CATEGORY_IMAGE;
        }
        if (lower.startsWith("video")) {
            return CATEGORY_VIDEO;
        }
        if (lower.startsWith("voice")) {
            return CATEGORY_VOICE;
        }
        if (lower.equals("download") || lower.equals("file")) {
            return CATEGORY_FILE;
        }
        if (lower.equals("cache") || lower.equals("sns") || lower.equals("avatar") || lower.equals("xlog")
                || lower.equals("crash") || lower.equals("temp") || lower.equals("tmp")) {
            return CATEGORY_JUNK;
        }
        return inherited;
    }

    static long sizeOf(List<File> files) {
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        return size;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_clean);
        ((TextView) findViewById(R.id.tv_page_title)).setText(R.string.wechat_clean_title);
        findViewById(R.id.iv_page_back).setOnClickListener(v -> onBackPressed());
        totalView = findViewById(R.id.tv_wechat_total);
        cleanButton = findViewById(R.id.tv_wechat_clean);
        ViewGroup list = findViewById(R.id.ll_wechat_categories);
        for (int i = 0; i < CATEGORY_COUNT; i++) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_clean_category, list, false);
            ((TextView) row.findViewById(R.id.tv_category_name)).setText(categoryName(i));
            final int category = i;
            if (i != CATEGORY_JUNK) {
                row.setOnClickListener(v -> startActivity(new Intent(this, CleanDetailActivity.class)
                        .putExtra(CleanDetailActivity.KEY_SELECTED_INDEX, category)));
            }
            list.addView(row);
            rows[i] = row;
        }
        cleanButton.setEnabled(false);
        cleanButton.setOnClickListener(v -> cleanJunk());
    }

    @Override
    protected void onResume() {
        super.onResume();
        scan();
    }

    private void scan() {
        totalView.setText(R.string.wechat_scanning);
        DelayTask.runInBackground(() -> {
            final long[] found = new long[CATEGORY_COUNT];
            for (int i = 0; i < CATEGORY_COUNT; i++) {
                found[i] = sizeOf(scanCategory(i));
            }
            runOnUiThread(() -> showSizes(found));
        });
    }

    private void showSizes(long[] found) {
        if (isFinishing()) {
            return;
        }
        long total = 0;
        for (int i = 0; i < CATEGORY_COUNT; i++) {
            sizes[i] = found[i];
            total += found[i];
            ((TextView) rows[i].findViewById(R.id.tv_category_size)).setText(FileSizeFormatter.formatSize(found[i]));
        }
        totalView.setText(getString(R.string.wechat_total, FileSizeFormatter.formatSize(total)));
        cleanButton.setEnabled(sizes[CATEGORY_JUNK] > 0);
        cleanButton.setText(getString(R.string.wechat_clean_junk, FileSizeFormatter.formatSize(sizes[CATEGORY_JUNK])));
    }

    private void cleanJunk() {
        cleanButton.setEnabled(false);
        DelayTask.runInBackground(() -> {
            long freed = 0;
            for (File file : scanCategory(CATEGORY_JUNK)) {
                long length = file.length();
                if (BytesUtils.deleteFile(file.getAbsolutePath())) {
                    freed += length;
                }
            }
            final long cleaned = freed;
            runOnUiThread(() -> {
                LastRunTimes.getInstance().setWechatCleanTime(System.currentTimeMillis());
                Toast.makeText(this, getString(R.string.clean_freed_toast, FileSizeFormatter.formatSize(cleaned)),
                        Toast.LENGTH_SHORT).show();
                scan();
            });
        });
    }
}
