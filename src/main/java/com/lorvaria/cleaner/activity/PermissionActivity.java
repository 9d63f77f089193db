package com.lorvaria.cleaner.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvaria.base.view.CleanCompleteLogoView;
import com.lorvaria.base.view.DelayClickListener;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.adapter.PermissionAdapter;
import com.lorvaria.cleaner.base.CleanerApplication;
import com.lorvaria.cleaner.view.dialog.AgainCheckAutoPermissionDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.activity.BasePermissionActivity;
import com.test.rommatch.entity.AutoPermission;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRefresher;
import unnamed.AppContext2;
import unnamed.DeviceUtils;
import unnamed.OneKeyPermissionController;
import unnamed.PageNameFormatter;
import unnamed.PermissionChecker2;
import unnamed.PermissionHelper2;
import unnamed.PermissionItem;
import unnamed.PermissionRule;
import unnamed.PlayerListener;
import unnamed.RouteNavigator;
import unnamed.StatusBarUtils2;
import unnamed.StringDecoder;
import unnamed.SystemWindowHelper;
import unnamed.TextStyler;
import unnamed.FileSizeFormatter;

/**
 * 清理完成结果页面
 */

@Route(path = "/permission/PermissionActivity")
public class PermissionActivity extends BasePermissionActivity implements View.OnClickListener {

    public static final int PERMISSION_REQUEST_CODE = 1000;

    public static final String SOURCE_PHONE_TASK = StringDecoder.decode("");
    public static final String SOURCE_CLEAN_RESULT = StringDecoder.decode("");
    public static final String KEY_NEED_PERMISSION = StringDecoder.decode("");
    private static final String START_MODE = StringDecoder.decode("");

    private static final int START_MODE_AUTO = 1;
    private static final int PERMISSION_TYPE_NONE = 0; //权限类型 ： 初始化

    private static final int PERMISSION_TYPE_AUTO = 1; //权限类型 ： 自动权限
    private static final int PERMISSION_TYPE_MANUAL = 2; //权限类型 ： 手动权限
    private static final int PERMISSION_TYPE_SINGLE = 3; //权限类型 ： 手动指定权限


    @Autowired
    public String source = "";

    @Autowired
    public long lastCleanTime;

    @Autowired
    public long fileSize;

    @Autowired
    public boolean isOnekeyClean;

    public boolean touchFixPermission;
    private Group groupUnSafe;
    private Group groupSafe;
    private RecyclerView rlPermission;
    private PermissionAdapter permissionAdapter;
    private String mPageName;
    private int startMode;
    private int permissionType;

    private TextView tvTitleDesc;
    private TextView titleTx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPageName = getIntent().getStringExtra(StringDecoder.decode(""));

        RouteNavigator.getInstance().inject(this);

        if (!TextUtils.isEmpty(mPageName)) {
            mPageName = PageNameFormatter.format(mPageName);
        } else if (!TextUtils.isEmpty(source)) {
            mPageName = source;
        }
        StatusBarUtils2.setTranslucentStatusBar(this, false, AppContext2.getColorValue(R.color.color_00000000), AppContext2.getColorValue(R.color.color_00000000));

        setContentView(R.layout.permission_layout_clean_result);
        findViewById(R.id.base_title_bar).setOnClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
                onBackPressed();
            }
        });
        initCleanData();

        TextStyler.setFakeBold((TextView) findViewById(R.id.tv_title_desc_first));
        TextStyler.setFakeBold((TextView) findViewById(R.id.tv_title_desc));
        TextStyler.setFakeBold((TextView) findViewById(R.id.tv_title_desc_last));
        TextStyler.setFakeBold((TextView) findViewById(R.id.tv_title_desc_safe));

        SystemWindowHelper.apply(this, false);
        tvTitleDesc = findViewById(R.id.tv_title_desc);
        titleTx = findViewById(R.id.tv_title);
        groupUnSafe = findViewById(R.id.group_un_safe);
        groupSafe = findViewById(R.id.group_safe);

        rlPermission = findViewById(R.id.rl_permission);

        findViewById(R.id.tv_fix).setOnClickListener(this);

        ArrayList<AutoPermission> permissionArrayList = PermissionHelper2.getPermissionList();

        final List<PermissionItem> lists = new ArrayList<>();
        for (int i = 0; i < permissionArrayList.size(); i++) {
            lists.add(new PermissionItem(permissionArrayList.get(i)));
        }
        permissionAdapter = new PermissionAdapter();
        rlPermission.setLayoutManager(new LinearLayoutManager(PermissionActivity.this));
        rlPermission.setAdapter(permissionAdapter);
        permissionAdapter.setOnItemChildClickListener((adapter, view, position) -> onPermissionItemChildClick(lists, adapter, view, position));
        permissionAdapter.setNewData(lists);

        onFixProcessListener = new PlayerListener.ProgressListener() {

            @Override
            public void onFixFinished(boolean isSuccess) {
                ActivityRefresher.getInstance().refresh();
                ActivityRefresher.setFixCompleted(true);
                OneKeyPermissionController.destroyInstance();
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onRuleResult(PermissionRule rule, boolean isSuccess, int index) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onRuleStart(PermissionRule rule) {

            }

            @Override
            public void onIndexChanged(int index) {

            }
        };

        onAccessibilityClientCallback = (granted) -> onAccessibilityResult(granted);

        refreshTitleShow();
        startMode = getIntent().getIntExtra(START_MODE, -1);
    }

    public void showGiveCashBean() {
    }

    public static void startAutoPermissionActivity(Context context) {
        Intent intent = new Intent(context, PermissionActivity.class);
        context.startActivity(intent);
    }

    /**
     * 按固定优先顺序返回第一个未开启且在权限列表中的权限类型，全部已开启时返回0
     */
    private static int getNotOpenPermissionId() {
        ArrayList<AutoPermission> list = PermissionHelper2.getAllPermissionList();
        if (PermissionChecker2.getPermissionState(CleanerApplication.get(), 3, 6) != 3) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == 3) {
                    return 3;
                }
            }
        }
        if (PermissionChecker2.getPermissionState(CleanerApplication.get(), 32, 6) != 3) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == 32) {
                    return 32;
                }
            }
        }
        if (PermissionChecker2.getPermissionState(CleanerApplication.get(), 100, 6) != 3) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == 100) {
                    return 100;
                }
            }
        }
        if (PermissionChecker2.getPermissionState(CleanerApplication.get(), 1, 6) != 3) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == 1) {
                    return 1;
                }
            }
        }
        if (PermissionChecker2.getPermissionState(CleanerApplication.get(), 2, 6) != 3) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == 2) {
                    return 2;
                }
            }
        }
        return 0;
    }

    private void initCleanData() {
        TextView tvCleanTip = findViewById(R.id.tv_clean_tip);
        TextView tvCleanNumber = findViewById(R.id.tv_clean_number);
        TextStyler.applyDinAlternateBoldFont(tvCleanNumber);
        TextView tvCleanUnit = findViewById(R.id.tv_clean_unit);
        TextView tvCleanRecentTip = findViewById(R.id.tv_clean_recent_tip);
        TextView tvCleanRecent = findViewById(R.id.tv_clean_recent);
        CleanCompleteLogoView view = findViewById(R.id.view_complete_logo);
        view.start();

        if (fileSize > 0 && lastCleanTime <= 0) {
            tvCleanTip.setVisibility(View.VISIBLE);
            tvCleanNumber.setVisibility(View.VISIBLE);
            tvCleanUnit.setVisibility(View.VISIBLE);
            String[] size = FileSizeFormatter.formatSize(fileSize, 1);
            tvCleanNumber.setText(size[0]);
            tvCleanUnit.setText(size[1]);

        } else {
            tvCleanRecentTip.setVisibility(View.VISIBLE);
            tvCleanRecent.setVisibility(View.VISIBLE);
            if (fileSize > 0) {
                String[] size = FileSizeFormatter.formatSize(fileSize, 1);
                String time = "";
                if (lastCleanTime > 0) {
                    long min = (System.currentTimeMillis() - lastCleanTime) / (1000);
                    if (min > 60) {
                        time = min / 60 + StringDecoder.decode("");
                        if (min % 60 != 0) {
                            time = time + min % 60 + StringDecoder.decode("");
                        }
                    } else {
                        time = min + StringDecoder.decode("");
                    }
                }
                tvCleanRecent.setText(time + StringDecoder.decode("") + size[0] + size[1]);
            } else {
                tvCleanRecent.setText(StringDecoder.decode(""));
            }
        }
    }

    private void onPermissionItemChildClick(List<PermissionItem> list, BaseQuickAdapter adapter, View view, int position) {
        startFixSinglePermission(list.get(position).autoPermission.getType(), true);
    }

    private void startManualRequest() {
        permissionType = PERMISSION_TYPE_MANUAL;
        startHandRequest();
    }

    private void onAccessibilityResult(int o) {
        String targetWay = StringDecoder.decode("");
        DeviceUtils.isAccessibilityServiceEnabled(PermissionActivity.this);
    }

    private int noFixPermissionNum() {
        ArrayList<AutoPermission> list = PermissionHelper2.getPermissionList();
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            int value = PermissionChecker2.getPermissionState(PermissionActivity.this, list.get(i).getType(), 1);
            if (value != 3) {
                count++;
            }
        }
        return count;
    }

    private void refreshTitleShow() {
        int num = noFixPermissionNum();
        if (num == 0) {
            //提示无优化项目
            if (!(SOURCE_CLEAN_RESULT.equals(source))) {
                titleTx.setText(StringDecoder.decode(""));
            }
            groupSafe.setVisibility(View.VISIBLE);
            groupUnSafe.setVisibility(View.GONE);
            if (touchFixPermission) {
                showGiveCashBean();
                touchFixPermission = false;
            }
        } else {
            if (SOURCE_CLEAN_RESULT.equals(source)) {
                tvTitleDesc.setText(String.valueOf(num) + "\u9879");
            } else {
                SpannableStringBuilder ssb = SpanUtils.with(tvTitleDesc)
                        .append(String.valueOf(num))
                        .setFontSize(SizeUtils.dp2px(56)).create();
                ssb.append(StringDecoder.decode(""));
                tvTitleDesc.setText(ssb);
                titleTx.setText(StringDecoder.decode(""));
            }
            groupUnSafe.setVisibility(View.VISIBLE);
            groupSafe.setVisibility(View.GONE);
        }
        groupUnSafe.requestLayout();
        groupSafe.requestLayout();
    }

    private void showAgainCheckAutoPermissionDialog() {
        int num = noFixPermissionNum();
        if (num > 0) {
            AgainCheckAutoPermissionDialog.show(PermissionActivity.this, () -> startManualRequest());
        }
    }

    @Override
    public void updatePermissionEvent(int type, int state) {
        super.updatePermissionEvent(type, state);
        String targetOPT;
        if (type == 1) {
            targetOPT = StringDecoder.decode("");
        } else {
            targetOPT = ActivityRefresher.typeNameMap.get(type);
        }
        permissionAdapter.reset();
        refreshTitleShow();
    }

    public static void handlePermissionResult(FragmentActivity fragmentActivity, Integer o) {
    }

    private void startFixSinglePermission(int type, boolean isManual) {
        permissionType = PERMISSION_TYPE_SINGLE;
        String targetOPT;
        if (type == 1) {
            targetOPT = StringDecoder.decode("");
        } else {
            targetOPT = ActivityRefresher.typeNameMap.get(type);
        }

        startSinglePermission(type, isManual);
    }

    public static Integer toOpenPermission(Activity activity, int requestCode) {
        ActivityRefresher.getInstance().requestPermissions(activity, requestCode, true);
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.tv_fix) {
            touchFixPermission = true;
            if (RomUtils.isVivo()) {
                permissionType = PERMISSION_TYPE_MANUAL;
                startHandRequest();
            } else {
                permissionType = PERMISSION_TYPE_AUTO;
                startAutoRequest();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!DeviceUtils.isAccessibilityServiceEnabled(ActivityRefresher.getInstance().getContext()) && permissionType == PERMISSION_TYPE_AUTO) {
            permissionType = PERMISSION_TYPE_NONE;
            showAgainCheckAutoPermissionDialog();
        }
    }
}
