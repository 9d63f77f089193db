package com.lorvaria.cleaner.module.home.weixin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.adapter.ListRowAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.BytesUtils;
import unnamed.DelayTask;
import unnamed.FileSizeFormatter;

/**
 * The WeChat files of one kind (pictures, videos, voice messages or received files), largest
 * first, to pick and delete.
 */
public class CleanDetailActivity extends BaseActivity {

    /** The category to show, one of the {@code WechatCleanActivity.CATEGORY_*} values. */
    public static final String KEY_SELECTED_INDEX = "selected_index";

    private final List<File> files = new ArrayList<>();
    private final Set<File> selected = new HashSet<>();
    private FileAdapter adapter;
    private TextView deleteButton;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_detail);
        int category = getIntent().getIntExtra(KEY_SELECTED_INDEX, WechatCleanActivity.CATEGORY_IMAGE);
        ((TextView) findViewById(R.id.tv_page_title)).setText(WechatCleanActivity.categoryName(category));
        findViewById(R.id.iv_page_back).setOnClickListener(v -> onBackPressed());
        deleteButton = findViewById(R.id.tv_detail_delete);
        emptyView = findViewById(R.id.tv_detail_empty);
        ListView listView = findViewById(R.id.lv_detail_files);
        adapter = new FileAdapter();
        listView.setAdapter(adapter);
        deleteButton.setOnClickListener(v -> deleteSelected());
        updateDeleteButton();

        emptyView.setText(R.string.wechat_scanning);
        DelayTask.runInBackground(() -> {
            final List<File> found = WechatCleanActivity.scanCategory(category);
            Collections.sort(found, (a, b) -> Long.compare(b.length(), a.length()));
            runOnUiThread(() -> {
                files.clear();
                files.addAll(found);
                adapter.notifyDataSetChanged();
                emptyView.setText(R.string.clean_detail_empty);
                emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
            });
        });
    }

    private void updateDeleteButton() {
        long size = 0;
        for (File file : selected) {
            size += file.length();
        }
        deleteButton.setEnabled(!selected.isEmpty());
        deleteButton.setText(getString(R.string.clean_detail_delete, selected.size(), FileSizeFormatter.formatSize(size)));
    }

    private void deleteSelected() {
        long freed = 0;
        for (File file : new ArrayList<>(selected)) {
            long length = file.length();
            if (BytesUtils.deleteFile(file.getAbsolutePath())) {
                freed += length;
                files.remove(file);
            }
            selected.remove(file);
        }
        adapter.notifyDataSetChanged();
        updateDeleteButton();
        emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        Toast.makeText(this, getString(R.string.clean_freed_toast, FileSizeFormatter.formatSize(freed)),
                Toast.LENGTH_SHORT).show();
    }

    private class FileAdapter extends ListRowAdapter<File> {
        @Override
        protected List<File> getRows() {
            return files;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(CleanDetailActivity.this).inflate(R.layout.item_clean_file, parent, false);
            }
            final File file = files.get(position);
            ((TextView) convertView.findViewById(R.id.tv_file_name)).setText(file.getName());
            ((TextView) convertView.findViewById(R.id.tv_file_size)).setText(FileSizeFormatter.formatSize(file.length()));
            bindSelection(convertView, convertView.findViewById(R.id.cb_file_select), selected, file,
                    CleanDetailActivity.this::updateDeleteButton);
            return convertView;
        }
    }
}
