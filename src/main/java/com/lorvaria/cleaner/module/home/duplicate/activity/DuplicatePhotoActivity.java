package com.lorvaria.cleaner.module.home.duplicate.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.adapter.ListRowAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.BytesUtils;
import unnamed.FileSizeFormatter;
import unnamed.PhotoFileInfo;
import unnamed.PhotoScanTask;

/**
 * Finds groups of similar photos (taken within seconds of each other) on the storage with
 * {@link PhotoScanTask}, selects all but the first photo of each group and deletes the selection.
 */
@Route(path = "/duplicate/DuplicatePhotoActivity")
public class DuplicatePhotoActivity extends BaseActivity implements PhotoScanTask.ScanListener {

    private ProgressBar progressBar;
    private TextView statusView;
    private TextView deleteButton;
    private PhotoScanTask scanTask;
    private final List<Object> rows = new ArrayList<>();
    private final Set<PhotoFileInfo> selected = new HashSet<>();
    private RowAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate_photo);
        ((TextView) findViewById(R.id.tv_page_title)).setText(R.string.duplicate_photo_title);
        findViewById(R.id.iv_page_back).setOnClickListener(v -> onBackPressed());
        progressBar = findViewById(R.id.pb_photo_scan);
        statusView = findViewById(R.id.tv_photo_status);
        deleteButton = findViewById(R.id.tv_photo_delete);
        ListView listView = findViewById(R.id.lv_photos);
        adapter = new RowAdapter();
        listView.setAdapter(adapter);
        deleteButton.setOnClickListener(v -> deleteSelected());
        deleteButton.setEnabled(false);
        progressBar.setMax(100);
        statusView.setText(R.string.duplicate_photo_scanning);

        scanTask = new PhotoScanTask(this, getApplicationContext());
        scanTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanTask != null) {
            scanTask.cancel(true);
        }
    }

    @Override
    public void onCountUpdate(int fileCount, long totalSize) {
        runOnUiThread(() -> {
            progressBar.setProgress(100);
            statusView.setText(getString(R.string.duplicate_photo_done, fileCount, countGroups()));
            updateDeleteButton();
        });
    }

    @Override
    public void onProgress(double progress) {
        runOnUiThread(() -> progressBar.setProgress((int) (progress * 100)));
    }

    @Override
    public void onFileScanned(String path, int size) {
    }

    @Override
    public void onFileFound(String path, long size) {
    }

    @Override
    public void onGroupFound(PhotoScanTask.PhotoGroup group) {
        runOnUiThread(() -> {
            rows.add(group.getLabel());
            List<PhotoFileInfo> photos = group.getPhotos();
            for (int i = 0; i < photos.size(); i++) {
                rows.add(photos.get(i));
                if (i > 0) {
                    selected.add(photos.get(i));
                }
            }
            adapter.notifyDataSetChanged();
            updateDeleteButton();
        });
    }

    private int countGroups() {
        int groups = 0;
        for (Object row : rows) {
            if (row instanceof String) {
                groups++;
            }
        }
        return groups;
    }

    private void updateDeleteButton() {
        long size = 0;
        for (PhotoFileInfo info : selected) {
            size += info.getSize();
        }
        deleteButton.setEnabled(!selected.isEmpty());
        deleteButton.setText(getString(R.string.duplicate_photo_delete, selected.size(), FileSizeFormatter.formatSize(size)));
    }

    private void deleteSelected() {
        long freed = 0;
        for (PhotoFileInfo info : new ArrayList<>(selected)) {
            if (BytesUtils.deleteFile(info.getPath())) {
                freed += info.getSize();
                rows.remove(info);
                selected.remove(info);
            }
        }
        adapter.notifyDataSetChanged();
        updateDeleteButton();
        Toast.makeText(this, getString(R.string.duplicate_photo_deleted, FileSizeFormatter.formatSize(freed)),
                Toast.LENGTH_SHORT).show();
    }

    private class RowAdapter extends ListRowAdapter<Object> {
        @Override
        protected List<Object> getRows() {
            return rows;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object row = rows.get(position);
            if (row instanceof String) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(DuplicatePhotoActivity.this)
                            .inflate(R.layout.item_duplicate_group, parent, false);
                }
                ((TextView) convertView.findViewById(R.id.tv_group_label)).setText((String) row);
                return convertView;
            }
            if (convertView == null) {
                convertView = LayoutInflater.from(DuplicatePhotoActivity.this)
                        .inflate(R.layout.item_duplicate_photo, parent, false);
            }
            final PhotoFileInfo info = (PhotoFileInfo) row;
            ImageView thumb = convertView.findViewById(R.id.iv_photo);
            Glide.with(DuplicatePhotoActivity.this).load(new File(info.getPath())).into(thumb);
            ((TextView) convertView.findViewById(R.id.tv_photo_name)).setText(new File(info.getPath()).getName());
            ((TextView) convertView.findViewById(R.id.tv_photo_size)).setText(FileSizeFormatter.formatSize(info.getSize()));
            bindSelection(convertView, convertView.findViewById(R.id.cb_photo_select), selected, info,
                    DuplicatePhotoActivity.this::updateDeleteButton);
            return convertView;
        }
    }
}
