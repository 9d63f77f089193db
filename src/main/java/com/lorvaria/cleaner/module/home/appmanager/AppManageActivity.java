package com.lorvaria.cleaner.module.home.appmanager;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.adapter.ListRowAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ApkFileInfo;
import unnamed.AppInfo2;
import unnamed.AppListManager;
import unnamed.BytesUtils;
import unnamed.CleanApkFragmentView;
import unnamed.FileSizeFormatter;
import unnamed.MessageCenter;

/**
 * The app manager: lists the installed apps (largest first) to uninstall, and on its second tab
 * the installation packages on the storage to delete or install.
 */
public class AppManageActivity extends BaseActivity {

    private static final int MSG_APPS_LOADED = 20101;
    private static final int MSG_APPS_UNINSTALLED = 20601;

    private AppListManager appListManager;
    private CleanApkFragmentView apkView;
    private View appPage;
    private View apkPage;
    private TextView appTab;
    private TextView apkTab;
    private View appLoading;
    private TextView uninstallButton;

    private final ArrayList<AppInfo2> apps = new ArrayList<>();
    private final ArrayList<AppInfo2> selectedApps = new ArrayList<>();
    private final ArrayList<ApkFileInfo> apkFiles = new ArrayList<>();
    private AppAdapter appAdapter;
    private ApkAdapter apkAdapter;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_APPS_LOADED:
                    showApps(msg.obj instanceof ArrayList ? (ArrayList<AppInfo2>) msg.obj : new ArrayList<>());
                    break;
                case MSG_APPS_UNINSTALLED:
                    if (msg.obj instanceof ArrayList) {
                        apps.removeAll((ArrayList<AppInfo2>) msg.obj);
                        selectedApps.removeAll((ArrayList<AppInfo2>) msg.obj);
                    }
                    appAdapter.notifyDataSetChanged();
                    updateUninstallButton();
                    break;
                case MessageCenter.MSG_APK_SCAN_FINISHED:
                    showApkFiles(msg.obj instanceof ArrayList ? (ArrayList<ApkFileInfo>) msg.obj : new ArrayList<>());
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_manage);
        ((TextView) findViewById(R.id.tv_page_title)).setText(R.string.app_manage_title);
        findViewById(R.id.iv_page_back).setOnClickListener(v -> onBackPressed());

        appTab = findViewById(R.id.tv_tab_apps);
        apkTab = findViewById(R.id.tv_tab_apk);
        appPage = findViewById(R.id.layout_app_page);
        appLoading = findViewById(R.id.app_loading);
        uninstallButton = findViewById(R.id.tv_uninstall);
        ListView appList = findViewById(R.id.lv_apps);
        appAdapter = new AppAdapter();
        appList.setAdapter(appAdapter);
        uninstallButton.setOnClickListener(v -> uninstallSelected());

        apkView = new CleanApkFragmentView();
        apkPage = apkView.createView(LayoutInflater.from(this), 0);
        ((FrameLayout) findViewById(R.id.fl_apk_page)).addView(apkPage);
        apkAdapter = new ApkAdapter();
        apkView.getListView().setAdapter(apkAdapter);
        apkView.getListView().setOnItemClickListener((parent, view, position, id) -> showApkDialog(apkFiles.get(position)));
        apkView.getCleanButton().setOnClickListener(v -> confirmApkClean());

        appTab.setOnClickListener(v -> selectTab(true));
        apkTab.setOnClickListener(v -> selectTab(false));
        selectTab(true);

        appListManager = AppListManager.getInstance(this);
        appListManager.registerHandler(MSG_APPS_LOADED, handler);
        appListManager.registerHandler(MSG_APPS_UNINSTALLED, handler);
        appLoading.setVisibility(View.VISIBLE);
        appListManager.refreshInternal(true, true, false, false);

        apkView.showLoading();
        apkView.hideContent();
        MessageCenter.getInstance(this).registerHandler(MessageCenter.MSG_APK_SCAN_FINISHED, handler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        appListManager.removeHandler(MSG_APPS_LOADED, handler);
        appListManager.removeHandler(MSG_APPS_UNINSTALLED, handler);
        MessageCenter.getInstance(this).unregisterHandler(MessageCenter.MSG_APK_SCAN_FINISHED, handler);
        apkView.destroy();
    }

    private void selectTab(boolean appsTab) {
        appPage.setVisibility(appsTab ? View.VISIBLE : View.GONE);
        findViewById(R.id.fl_apk_page).setVisibility(appsTab ? View.GONE : View.VISIBLE);
        appTab.setSelected(appsTab);
        apkTab.setSelected(!appsTab);
    }

    private void showApps(ArrayList<AppInfo2> loaded) {
        appLoading.setVisibility(View.GONE);
        apps.clear();
        for (AppInfo2 app : loaded) {
            if (!app.isSystemApp() && !getPackageName().equals(app.getPackageName())) {
                apps.add(app);
            }
        }
        Collections.sort(apps, (a, b) -> Long.compare(b.getTotalSize(), a.getTotalSize()));
        selectedApps.clear();
        appAdapter.notifyDataSetChanged();
        updateUninstallButton();
    }

    private void updateUninstallButton() {
        uninstallButton.setEnabled(!selectedApps.isEmpty());
        uninstallButton.setText(getString(R.string.app_manage_uninstall, selectedApps.size()));
    }

    private void uninstallSelected() {
        if (selectedApps.isEmpty()) {
            return;
        }
        appListManager.uninstallApps(new ArrayList<>(selectedApps), false);
    }

    private void showApkFiles(ArrayList<ApkFileInfo> files) {
        apkView.hideLoading();
        apkFiles.clear();
        apkFiles.addAll(files);
        for (ApkFileInfo info : apkFiles) {
            info.setChecked(isInstalled(info.getPackageName()));
        }
        apkAdapter.notifyDataSetChanged();
        if (apkFiles.isEmpty()) {
            apkView.hideContent();
            apkView.showEmptyView();
        } else {
            apkView.hideEmptyView();
            apkView.showContent();
        }
    }

    private boolean isInstalled(String packageName) {
        if (packageName == null) {
            return false;
        }
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private ArrayList<ApkFileInfo> checkedApkFiles() {
        ArrayList<ApkFileInfo> checked = new ArrayList<>();
        for (ApkFileInfo info : apkFiles) {
            if (info.isChecked()) {
                checked.add(info);
            }
        }
        return checked;
    }

    private void confirmApkClean() {
        final ArrayList<ApkFileInfo> checked = checkedApkFiles();
        if (checked.isEmpty()) {
            apkView.showSelectDialog(apkFiles, this, v -> {
                boolean installedOnly = Integer.valueOf(1).equals(v.getTag());
                for (ApkFileInfo info : apkFiles) {
                    info.setChecked(!installedOnly || isInstalled(info.getPackageName()));
                }
                apkAdapter.notifyDataSetChanged();
            });
            return;
        }
        apkView.showConfirmDialog(checked, this, v -> deleteApkFiles(checked), null);
    }

    private void deleteApkFiles(List<ApkFileInfo> files) {
        long freed = 0;
        for (ApkFileInfo info : files) {
            if (BytesUtils.deleteFile(info.getPath())) {
                freed += info.getSize();
                apkFiles.remove(info);
            }
        }
        apkAdapter.notifyDataSetChanged();
        Toast.makeText(this, getString(R.string.apk_cleaned_toast, FileSizeFormatter.formatSize(freed)),
                Toast.LENGTH_SHORT).show();
        if (apkFiles.isEmpty()) {
            apkView.hideContent();
            apkView.showEmptyView();
        }
    }

    private void showApkDialog(final ApkFileInfo info) {
        apkView.showCleanDialog(info, this,
                v -> deleteApkFiles(Collections.singletonList(info)),
                null,
                v -> installApk(info));
    }

    private void installApk(ApkFileInfo info) {
        File file = new File(info.getPath());
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".sceneadsdk.fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, R.string.apk_install_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private class AppAdapter extends ListRowAdapter<AppInfo2> {
        @Override
        protected List<AppInfo2> getRows() {
            return apps;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(AppManageActivity.this).inflate(R.layout.item_app_manage, parent, false);
            }
            final AppInfo2 app = apps.get(position);
            showAppIcon(convertView.findViewById(R.id.iv_item_icon), app.getPackageName(),
                    R.mipmap.ic_launcher);
            ((TextView) convertView.findViewById(R.id.tv_item_name)).setText(app.getLabel());
            ((TextView) convertView.findViewById(R.id.tv_item_desc)).setText(
                    FileSizeFormatter.formatSize(app.getTotalSize()));
            bindSelection(convertView, convertView.findViewById(R.id.cb_item_select), selectedApps, app,
                    AppManageActivity.this::updateUninstallButton);
            return convertView;
        }
    }

    private class ApkAdapter extends ListRowAdapter<ApkFileInfo> {
        @Override
        protected List<ApkFileInfo> getRows() {
            return apkFiles;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(AppManageActivity.this).inflate(R.layout.item_app_manage, parent, false);
            }
            final ApkFileInfo info = apkFiles.get(position);
            ImageView icon = convertView.findViewById(R.id.iv_item_icon);
            icon.setImageResource(R.mipmap.ic_launcher);
            ((TextView) convertView.findViewById(R.id.tv_item_name)).setText(info.getName());
            String state = getString(isInstalled(info.getPackageName())
                    ? R.string.apk_state_installed : R.string.apk_state_not_installed);
            ((TextView) convertView.findViewById(R.id.tv_item_desc)).setText(info.getSizeText() + "  " + state);
            CheckBox check = convertView.findViewById(R.id.cb_item_select);
            check.setOnCheckedChangeListener(null);
            check.setChecked(info.isChecked());
            check.setOnCheckedChangeListener((buttonView, isChecked) -> info.setChecked(isChecked));
            return convertView;
        }
    }
}
