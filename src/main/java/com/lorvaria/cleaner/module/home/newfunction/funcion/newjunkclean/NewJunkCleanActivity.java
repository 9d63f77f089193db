package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.junkclean.IJunkType;
import com.lorvaria.cleaner.module.home.junkclean.bean.JunkCleanInfo;
import com.lorvaria.cleaner.module.home.junkclean.bean.ScanFileBean;
import com.lorvaria.cleaner.module.home.junkclean.view.junkCleaningView.JunkCleaningView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppPreferences;
import unnamed.CleaningListener;
import unnamed.FileSizeFormatter;
import unnamed.JunkCleanManager;
import unnamed.JunkGroupProvider;
import unnamed.LastRunTimes;

/**
 * The junk clean page of the home screen: scans every junk type with {@link JunkCleanManager},
 * shows the size found per type and in total, and cleans the selected junk on one tap.
 */
public class NewJunkCleanActivity extends BaseActivity {

    private static final int MSG_ITEM_FOUND = 10004;
    private static final int MSG_TYPE_SCANNED = 10001;
    private static final int MSG_SCAN_FINISHED = 10002;
    private static final int MSG_CLEAN_FINISHED = 10003;
    private static final int MSG_CLOSE_PAGE = 30506;

    private JunkCleanManager junkCleanManager;
    private TextView sizeView;
    private TextView unitView;
    private TextView tipView;
    private TextView cleanButton;
    private JunkCleaningView cleaningView;
    private final Map<IJunkType, View> typeRows = new HashMap<>();
    private boolean scanFinished;
    private boolean cleaning;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_ITEM_FOUND:
                    tipView.setText(R.string.new_junk_scanning);
                    break;
                case MSG_TYPE_SCANNED:
                    refreshSizes();
                    break;
                case MSG_SCAN_FINISHED:
                    onScanFinished();
                    break;
                case MSG_CLEAN_FINISHED:
                    LastRunTimes.getInstance().setJunkCleanTime(System.currentTimeMillis());
                    cleaningView.showCleanComplete();
                    break;
                case MSG_CLOSE_PAGE:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_junk_clean);
        ((TextView) findViewById(R.id.tv_page_title)).setText(R.string.new_junk_clean_title);
        findViewById(R.id.iv_page_back).setOnClickListener(v -> onBackPressed());
        sizeView = findViewById(R.id.tv_junk_size);
        unitView = findViewById(R.id.tv_junk_unit);
        tipView = findViewById(R.id.tv_junk_tip);
        cleanButton = findViewById(R.id.tv_junk_clean);
        cleaningView = findViewById(R.id.view_junk_cleaning);
        cleaningView.setCleaningListener(new CleaningListener() {
            @Override
            public void onStart() {
                cleaning = true;
            }

            @Override
            public void onComplete() {
                cleaning = false;
            }

            @Override
            public void onCancel() {
                cleaning = false;
            }
        });

        ViewGroup typeList = findViewById(R.id.ll_junk_types);
        List<JunkCleanInfo> groups = JunkGroupProvider.getDefaultGroups(this);
        List<IJunkType> types = new ArrayList<>();
        for (JunkCleanInfo group : groups) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_new_junk_type, typeList, false);
            ((TextView) row.findViewById(R.id.tv_type_name)).setText(group.getName());
            typeList.addView(row);
            typeRows.put(group.getType(), row);
            types.add(group.getType());
        }

        cleanButton.setEnabled(false);
        cleanButton.setOnClickListener(v -> startClean());
        showSize(0);
        tipView.setText(R.string.new_junk_scanning);

        AppPreferences.updateFunctionCount(getApplicationContext(), false);
        junkCleanManager = JunkCleanManager.getInstance(getApplicationContext());
        junkCleanManager.startScan(handler, types);
    }

    @Override
    public void onBackPressed() {
        if (cleaning) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        junkCleanManager.unregisterAllHandlers(handler);
        cleaningView.release();
    }

    private void refreshSizes() {
        long total = 0;
        for (Map.Entry<IJunkType, ScanFileBean> entry : junkCleanManager.getScanResultMap().entrySet()) {
            long size = sizeOf(entry.getValue(), false);
            total += size;
            View row = typeRows.get(entry.getKey());
            if (row != null) {
                ((TextView) row.findViewById(R.id.tv_type_size)).setText(FileSizeFormatter.formatSize(size));
                row.findViewById(R.id.pb_type_loading).setVisibility(View.GONE);
                row.findViewById(R.id.iv_type_done).setVisibility(View.VISIBLE);
            }
        }
        showSize(total);
    }

    private void onScanFinished() {
        scanFinished = true;
        refreshSizes();
        for (View row : typeRows.values()) {
            row.findViewById(R.id.pb_type_loading).setVisibility(View.GONE);
            row.findViewById(R.id.iv_type_done).setVisibility(View.VISIBLE);
        }
        long selected = selectedSize();
        tipView.setText(getString(R.string.new_junk_selected, FileSizeFormatter.formatSize(selected)));
        cleanButton.setEnabled(true);
    }

    private long selectedSize() {
        long total = 0;
        for (ScanFileBean bean : junkCleanManager.getScanResultMap().values()) {
            total += sizeOf(bean, true);
        }
        return total;
    }

    private static long sizeOf(ScanFileBean bean, boolean chosenOnly) {
        long size = 0;
        if (bean != null && bean.getItemList() != null) {
            for (JunkCleanInfo item : bean.getItemList()) {
                if (!chosenOnly || item.isChoosed()) {
                    size += item.getFileSize();
                }
            }
        }
        return size;
    }

    private void startClean() {
        if (!scanFinished || cleaning) {
            return;
        }
        cleanButton.setEnabled(false);
        cleaningView.showCleaningView(true, true, junkCleanManager.getSelectedPackages(), selectedSize(), 0);
    }

    private void showSize(long size) {
        String[] parts = FileSizeFormatter.formatSize(size, 1);
        sizeView.setText(parts[0]);
        unitView.setText(parts[1]);
    }
}
