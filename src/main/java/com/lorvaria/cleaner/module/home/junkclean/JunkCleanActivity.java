package com.lorvaria.cleaner.module.home.junkclean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.CollectionUtils;
import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.base.view.CommonActionBar;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.activity.PermissionActivity;
import com.lorvaria.cleaner.module.home.junkclean.bean.JunkCleanInfo;
import com.lorvaria.cleaner.module.home.junkclean.view.JunkCleanScanView;
import com.lorvaria.cleaner.module.home.junkclean.view.junkCleaningView.JunkCleaningView;
import com.lorvaria.cleaner.view.CircleTransform;
import com.lorvaria.cleaner.view.HeaderExpandableListView;
import com.lorvaria.cleaner.view.StickyLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContext2;
import unnamed.ActivityRefresher;
import unnamed.AppCacheCleaner;
import unnamed.AppPreferences;
import unnamed.CleanStateManager;
import unnamed.CleaningListener;
import unnamed.ClickEventRecorder;
import unnamed.EventTracker4;
import unnamed.FeatureUsageRecorder;
import unnamed.FileSizeFormatter;
import unnamed.CustomAdRenderer;
import unnamed.JunkCleanManager;
import unnamed.JunkGroupProvider;
import unnamed.AppCacheInfo;
import unnamed.RouteNavigator;
import unnamed.StringDecoder;
import unnamed.TransitionCompat;

public class JunkCleanActivity extends BaseActivity implements StickyLayout.OnGiveUpTouchEventListener {
    public static final int OPERATION_AFTER_COMPLETION_ON_BACK_APP = 1;
    private static final int REQUEST_USAGE_PERMISIION_CODE = 100;

    private volatile boolean mIsScanFinish;
    private Handler mUIHandler;
    private HeaderExpandableListView mCleanFolderListView;
    private boolean mIsOnekeyClean;
    private boolean mIsFirstClean;
    private JunkCleanScanView mJunkCleanScanView;
    private JunkCleanTypeListAdapter mAdapter;
    private List<JunkCleanInfo> mGroupList;
    private HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> mItemList;
    private HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> mSecondItemList;
    private static List<String> mReloadSystemCacheList = new ArrayList<>();
    private JunkCleaningView mJunkCleaningView;

    private final int SCAN_FILE_PATH_TYPE = 100086;

    private long mTime;

    private Map<String, Long> mRecentCleanResult;
    private CommonActionBar mActionBar;
    private View mListHeaderView;
    private ViewGroup mCleanGroup;

    private int mSizeInfoHeight;
    private int mListViewHeaderHeight;

    @Autowired(name = "operationAfterCompletion")
    public int operationAfterCompletion = 0;

    @Autowired(name = "autoHandle")
    public boolean autoHandle = false;

    @Autowired
    public String source = "";

    private volatile boolean mIsReleaseRes = false;

    private boolean junkCleanIng = true;

    private Integer mSinglePermissionId;
    private boolean isCleanResultLockList;

    private FrameLayout mFlAdBottom;
    private AdWorker mAdWorker;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (autoHandle && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getIntent().putExtra(StringDecoder.decode(""), false);
            getIntent().putExtra(StringDecoder.decode(""), true);
        }
        mIsOnekeyClean = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        mIsFirstClean = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        mIsReleaseRes = false;
        Map<String, Long> recentCleanStats = JunkCleanManager.getInstance(getApplicationContext()).getRecentCleanStats();
        if (!recentCleanStats.isEmpty()) {
            this.mRecentCleanResult = recentCleanStats;
            try {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put(StringDecoder.decode(""), 0);
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                jsonObject.put(StringDecoder.decode(""), mTime > 0 ? System.currentTimeMillis() - mTime : 0);
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(mIsOnekeyClean ? "" : ""));
                jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                if (TextUtils.isEmpty(source)) {
                    jsonObject.put(StringDecoder.decode(""), EventTracker4.getPageName());
                } else {
                    jsonObject.put(StringDecoder.decode(""), source);
                }
                EventTracker4.trackEvent(StringDecoder.decode(""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        setTranslate();

        setContentView(R.layout.junk_clean_content);
        toggleNavigationKey(true);
        junkCleanIng = true;

        initView();
        initData();
        loadAd();
        initHandler();
        startEnterTransitionAnimation();
        AppPreferences.updateFunctionCount(this.getApplicationContext(), false);
        handleScanFilePath();
        updateBottomBtnStatus(false);
        EventTracker4.trackPageViewNamed(StringDecoder.decode(""));
        mJunkCleaningView.setOperationAfterCompletion(operationAfterCompletion);
    }

    private void cleanAllItemsInfo() {
        for (JunkCleanInfo group : mGroupList) {
            IJunkType type = group.getType();
            cleanItemsInfoByType(type);
        }
        mItemList = null;
        mSecondItemList.clear();
        mSecondItemList = null;
    }

    private void cleanItemsInfoByType(IJunkType type) {
        JunkCleanInfo group = getGroupInfoByType(type);
        ArrayList<JunkCleanInfo> items = mItemList.get(group);
        if (items != null) {
            for (JunkCleanInfo item : items) {
                ArrayList<JunkCleanInfo> secondItems = mSecondItemList.get(item);
                if (secondItems != null && secondItems.size() > 0) {
                    secondItems.clear();
                }
            }
            items.clear();
        }
    }

    @Override
    public boolean giveUpTouchEvent(MotionEvent event) {
        if (mJunkCleaningView.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (mCleanFolderListView.getExpandableListView().getFirstVisiblePosition() != 0) {
            return false;
        }
        View childAt = mCleanFolderListView.getChildAt(0);
        if (childAt != null && childAt.getTop() >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mJunkCleaningView.getVisibility() == View.VISIBLE) {
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (ev.getX() < x || ev.getX() > (x + view.getWidth()) || ev.getY() < y
                || ev.getY() > (y + view.getHeight())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            ClickEventRecorder.recordClick(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        mTime = System.currentTimeMillis();
        super.onResume();
        mCleanFolderListView.requestLayout();
        mJunkCleanScanView.updateJunkFileSize(calAllFilesSize());

        CleanStateManager.getInstance(getApplicationContext()).setState(0);

        if (mReloadSystemCacheList != null && mReloadSystemCacheList.size() > 0) {
            for (String pkg : mReloadSystemCacheList) {
                AppCacheCleaner.queryAppCacheSize(getApplicationContext(), pkg,
                        new AppCacheCleaner.CleanCallback() {
                            @Override
                            public void onSizeResult(AppCacheInfo sizeResult,
                                                     boolean succeeded) {
                                if (mItemList == null || mAdapter == null) {
                                    return;
                                }
                                JunkCleanInfo group = getGroupInfoByType(IJunkType.CACHE);
                                JunkCleanInfo systemCacheItem = null;
                                ArrayList<JunkCleanInfo> items = mItemList.get(group);
                                if (items == null) {
                                    return;
                                }
                                for (JunkCleanInfo item : items) {
                                    if (item.isSystem()) {
                                        systemCacheItem = item;
                                        break;
                                    }
                                }
                                if (systemCacheItem != null && mSecondItemList != null
                                        && mSecondItemList.size() > 0) {
                                    List<JunkCleanInfo> secondItems = mSecondItemList
                                            .get(systemCacheItem);
                                    if (CollectionUtils.isNotEmpty(secondItems)) {
                                        Iterator<JunkCleanInfo> it = secondItems
                                                .iterator();
                                        while (it.hasNext()) {
                                            JunkCleanInfo item = it.next();
                                            if (item.getPackageName().equals(pkg)) {
                                                long size = sizeResult.cacheSize;
                                                if (size > 0) {
                                                    item.setFileSize(size);
                                                } else {
                                                    it.remove();
                                                    break;
                                                }
                                            }
                                        }
                                        sortItemList(secondItems);
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
            mReloadSystemCacheList.clear();
        }

    }

    @Override
    public void onBackPressed() {
        if (isCleanResultLockList) {
            return;
        }
        if (!shieldAdBack(junkCleanIng)) {
            return;
        }
        super.onBackPressed();
        releaseRes();
    }

    private void loadAd() {
        if (AppPreferences.isReviewModel(this)) {
            return;
        }
        if (mAdWorker == null) {
            final SceneAdRequest adRequest = new SceneAdRequest(StringDecoder.decode(""));
            final AdWorkerParams params = new AdWorkerParams();
            params.setCusStyleRenderFactory((styleType, context, adConfig, callbackListener) -> new CustomAdRenderer(context, adConfig));
            params.setBannerContainer(mFlAdBottom);
            mAdWorker = new AdWorker(this, adRequest, params, new SimpleAdListener() {
                @Override
                public void onAdLoaded() {
                    if (mFlAdBottom != null) {
                        mFlAdBottom.removeAllViews();
                    }
                    mAdWorker.show(JunkCleanActivity.this);
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdFailed(String errorMsg) {

                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                }

                @Override
                public void onAdShowFailed() {
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onVideoFinish() {
                    super.onVideoFinish();
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                }

                @Override
                public void onRewardFinish() {
                    super.onRewardFinish();
                }

                @Override
                public void onStimulateSuccess() {
                    super.onStimulateSuccess();
                }
            });
        }
        mAdWorker.load();

    }

    private long calAllFilesSize() {
        if (mItemList != null) {
            long size = 0;
            for (ArrayList<JunkCleanInfo> item : mItemList.values()) {
                if (item != null && item.size() > 0) {
                    for (JunkCleanInfo i : item) {
                        size += i.getFileSize();
                    }
                }
            }
            return size;
        }
        return 0;
    }

    private void releaseRes() {
        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
        }
        if (!mIsReleaseRes) {
            mIsReleaseRes = true;
            if (mJunkCleaningView != null) {
                mJunkCleaningView.release();
            }
            JunkCleanManager.getInstance(getApplicationContext()).unregisterAllHandlers(mUIHandler);
            if (mJunkCleanScanView != null) {
                mJunkCleanScanView.stopAnim();
            }
            if (mAdapter != null) {
                mAdapter.releaseResources();
                mAdapter = null;
            }
            if (mItemList != null && mSecondItemList != null) {
                cleanAllItemsInfo();
            }

            JunkCleanManager.getInstance(getApplicationContext()).setEnabled(true);
            if (!mIsScanFinish) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decode(""), 0);
                    jsonObject.put(StringDecoder.decode(""), "");
                    jsonObject.put(StringDecoder.decode(""), mTime > 0 ? System.currentTimeMillis() - mTime : 0);
                    jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(mIsOnekeyClean ? "" : ""));
                    jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    if (TextUtils.isEmpty(source)) {
                        jsonObject.put(StringDecoder.decode(""), EventTracker4.getPageName());
                    } else {
                        jsonObject.put(StringDecoder.decode(""), source);
                    }
                    EventTracker4.trackEvent(StringDecoder.decode(""), jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityRefresher.setNeedRefresh(true);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000 && data != null) {
                PermissionActivity.handlePermissionResult(this, mSinglePermissionId);
            }
        }
    }

    private void initData() {
        mGroupList = new ArrayList<JunkCleanInfo>();
        mItemList = new HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>>();
        List<JunkCleanInfo> groups = JunkGroupProvider.getDefaultGroups(this.getApplicationContext());
        for (JunkCleanInfo group : groups) {
            mGroupList.add(group);
            mItemList.put(group, null);
        }

        mSecondItemList = new HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>>();

        mAdapter = new JunkCleanTypeListAdapter(this, mGroupList, mItemList, mSecondItemList);
        mAdapter.setDisplayMode(getResources().getColor(R.color.common_level_one_color));
        mAdapter.setListener(new JunkCleanTypeListAdapter.ExpandListener() {
            @Override
            public void onDataChanged() {
                mCleanFolderListView.updateHeader();
            }

            @Override
            public void onTotalSizeChanged(long size) {
                if (mIsScanFinish) {
                    if (null != mAdapter) {
                        mAdapter.getTotalSize();
                    }
                    updateBottomBtnStatus(true);
                }
            }

            @Override
            public void onPackageSelected(String packageName) {
                mReloadSystemCacheList.add(packageName);
            }
        });
        mCleanFolderListView.getExpandableListView().setAdapter(mAdapter);
    }

    private void startScanTask() {
        if (mRecentCleanResult != null) {
            return;
        }
        List<IJunkType> scanTypeList = new ArrayList<IJunkType>();
        for (JunkCleanInfo group : mGroupList) {
            scanTypeList.add(group.getType());
        }
        mJunkCleanScanView.startAnim(0);
        JunkCleanManager.getInstance(getApplicationContext()).startScan(mUIHandler, scanTypeList);
        mUIHandler.postDelayed(() -> onScanDelayed(), 1000);
        updateBottomBtnStatus(false);
        mIsScanFinish = false;
    }

    private void onScanDelayed() {

    }

    private void updateBottomBtnStatus(boolean enable) {

    }

    public static void start(Context context, int operationAfterCompletion) {
        RouteNavigator.getInstance().build(StringDecoder.decode(""))
                .withInt(StringDecoder.decode(""), operationAfterCompletion)
                .navigation(context);
    }


    private void sortItemList(List<JunkCleanInfo> list) {
        Collections.sort(list, new Comparator<JunkCleanInfo>() {

            @Override
            public int compare(JunkCleanInfo lhs, JunkCleanInfo rhs) {
                long left = lhs.getFileSize();
                long right = rhs.getFileSize();
                if (left > right) {
                    return -1;
                } else if (left < right) {
                    return 1;
                }
                return 0;
            }

        });
    }

    // Posts random path-like strings to the UI handler until the scan finishes
    private void handleScanFilePath() {
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(new Runnable() {

            @Override
            public void run() {
                while (!mIsScanFinish && !mIsReleaseRes && mRecentCleanResult == null) {
                    int time = (int) (2 + Math.random() * 3);
                    String uuid = UUID.randomUUID().toString().replaceAll(StringDecoder.decode(""), "");
                    uuid = uuid.substring(0, (uuid.length() / time) * (time - 1));
                    if (mUIHandler != null) {
                        Message msg = mUIHandler.obtainMessage();
                        msg.what = SCAN_FILE_PATH_TYPE;
                        msg.obj = uuid;
                        mUIHandler.sendMessage(msg);
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        singleThreadExecutor.shutdown();
    }

    private int getGroupIndexByType(IJunkType junkType) {
        int size = mGroupList.size();
        for (int i = 0; i < size; i++) {
            JunkCleanInfo info = mGroupList.get(i);
            if (info.getType() == junkType) {
                return i;
            }
        }
        return -1;
    }

    private JunkCleanInfo getGroupInfoByType(IJunkType junkType) {
        for (JunkCleanInfo info : mGroupList) {
            if (info.getType() == junkType) {
                return info;
            }
        }
        return null;
    }

    private void initView() {
        if (mIsOnekeyClean) {
            AppPreferences.setHasShowGuideOnekey();
        } else {
            AppPreferences.setShowGuideJunkClean();
        }
        // 初始化面板
        mCleanGroup = (ViewGroup) findViewById(R.id.junk_clean_content_view);
        mJunkCleanScanView = (JunkCleanScanView) findViewById(R.id.jcs_view);
        mCleanFolderListView = mJunkCleanScanView.getCleanFolderListView();
        View footerView = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.junk_clean_footer_view, null);
        footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                getApplicationContext().getResources().getDimensionPixelSize(
                        R.dimen.junk_clean_list_footer_height)));

        mJunkCleaningView = (JunkCleaningView) findViewById(R.id.view_junk_cleaning);
        mFlAdBottom = (FrameLayout) findViewById(com.fast.acceleration.clean.R.id.fl_ad_bottom);


        mJunkCleaningView.setIsFirstClean(mIsFirstClean);
        setJunkCleanScanViewListener();
        mCleanFolderListView.getExpandableListView().addFooterView(footerView);
        mJunkCleanScanView.setListener(e -> onCleanButtonClick(e));

        EventTracker4.trackDetectionShow(StringDecoder.decode(mIsOnekeyClean ? "" : ""));

        if (mRecentCleanResult != null) {
            mJunkCleaningView.showCleaningView(mIsOnekeyClean, true, new ArrayList<>(), mRecentCleanResult.get(StringDecoder.decode("")), mRecentCleanResult.get(StringDecoder.decode("")));
        } else if (mIsOnekeyClean) {
            mJunkCleaningView.showCleaningView(mIsOnekeyClean, false, null, 0, 0);
        }
    }

    private void initHandler() {
        mUIHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (mItemList == null || mSecondItemList == null || mIsDestroy) {
                    return;
                }
                if (mAdapter == null) {
                    return;
                }

                switch (msg.what) {
                    case 10004:
                        Bundle data = msg.getData();
                        IJunkType type = (IJunkType) data
                                .getSerializable(StringDecoder.decode(""));
                        JunkCleanInfo info = (JunkCleanInfo) data
                                .getSerializable(StringDecoder.decode(""));
                        JunkCleanInfo group = getGroupInfoByType(type);
                        ArrayList<JunkCleanInfo> items = mItemList.get(group);
                        if (items == null) {
                            items = new ArrayList<>();
                            mItemList.put(group, items);
                        }
                        if (!items.contains(info)) {
                            items.add(info);
                        }

                        if (type == IJunkType.CACHE && info.isSystem()) {
                            JunkCleanInfo secondInfo = (JunkCleanInfo) data
                                    .getSerializable(StringDecoder.decode(""));
                            if (secondInfo != null) {
                                ArrayList<JunkCleanInfo> secondItems = mSecondItemList.get(info);
                                if (secondItems == null) {
                                    secondItems = new ArrayList<>();
                                    mSecondItemList.put(info, secondItems);
                                }
                                secondItems.add(secondInfo);
                            }
                        } else {
                            ArrayList<JunkCleanInfo> secondItems = (ArrayList<JunkCleanInfo>) data
                                    .getSerializable(StringDecoder.decode(""));
                            if (secondItems != null && secondItems.size() > 0) {
                                ArrayList<JunkCleanInfo> temp = new ArrayList<>(secondItems);
                                mSecondItemList.put(info, temp);
                            }
                        }
                        mAdapter.updateGroupSize(type);
                        mAdapter.notifyDataSetChanged();
                        mJunkCleanScanView.updateJunkFileSize(calAllFilesSize());
                        break;

                    case 10001:
                        data = msg.getData();
                        type = (IJunkType) data.getSerializable(StringDecoder.decode(""));
                        ArrayList<JunkCleanInfo> children = (ArrayList<JunkCleanInfo>) data
                                .getSerializable(StringDecoder.decode(""));

                        HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> secondChildren;
                        secondChildren = (HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>>) data
                                .getSerializable(StringDecoder.decode(""));
                        cleanItemsInfoByType(type);
                        JunkCleanInfo parent = getGroupInfoByType(type);
                        mItemList.put(parent, children);
                        boolean isSelected = true;
                        if (children == null) {
                            isSelected = true;
                        } else {
                            if (type == IJunkType.MEMORY) {
                                // 排序
                                ArrayList<JunkCleanInfo> systemList = new ArrayList<>();
                                ArrayList<JunkCleanInfo> normalList = new ArrayList<>();
                                for (JunkCleanInfo item : children) {
                                    if (item.isSystem()) {
                                        systemList.add(item);
                                    } else {
                                        normalList.add(item);
                                    }
                                }
                                // 同类排序
                                sortItemList(systemList);
                                sortItemList(normalList);

                                children.clear();
                                children.addAll(normalList);
                                children.addAll(systemList);

                            } else {
                                sortItemList(children);
                            }

                            for (JunkCleanInfo item : children) {
                                if (!item.isChoosed()) {
                                    isSelected = false;
                                    break;
                                }
                            }
                        }
                        if (secondChildren != null) {
                            Collection<ArrayList<JunkCleanInfo>> values = secondChildren.values();
                            ArrayList<JunkCleanInfo> group2 = null;
                            for (ArrayList<JunkCleanInfo> items2 : values) {
                                group2 = items2;
                                if (group2 != null && group2.size() > 1) {
                                    sortItemList(group2);
                                }
                            }
                            mSecondItemList.putAll(secondChildren);
                        }

                        parent.setIsScanFinish(true);
                        parent.setIsChoosed(isSelected);
                        mAdapter.updateGroupSize(type);
                        mAdapter.notifyDataSetChanged();
                        mJunkCleanScanView.updateJunkFileSize(calAllFilesSize());
                        break;

                    case 10002:
                        mJunkCleanScanView.showScanResultView();
                        long junkFileSize = mAdapter.getTotalSize();
                        updateBottomBtnStatus(true);

                        mAdapter.setShowGroupIndicator(true);
                        int index = getGroupIndexByType(IJunkType.CACHE);
                        if (index >= 0) {
                            mCleanFolderListView.getExpandableListView().expandGroup(index);
                        }
                        int memoryIndex = getGroupIndexByType(IJunkType.BIG_FILE);
                        if (memoryIndex >= 0) {
                            mCleanFolderListView.getExpandableListView().expandGroup(memoryIndex);
                        }
                        mAdapter.notifyDataSetChanged();

                        mCleanFolderListView.getHeaderView().setVisibility(View.VISIBLE);
                        initHeaderExpandableListViewListener();
                        mIsScanFinish = true;


                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put(StringDecoder.decode(""), FileSizeFormatter.formatSize(junkFileSize));
                            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                            jsonObject.put(StringDecoder.decode(""), mTime > 0 ? System.currentTimeMillis() - mTime : 0);
                            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(mIsOnekeyClean ? "" : ""));
                            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
                            if (TextUtils.isEmpty(source)) {
                                jsonObject.put(StringDecoder.decode(""), EventTracker4.getPageName());
                            } else {
                                jsonObject.put(StringDecoder.decode(""), source);
                            }
                            EventTracker4.trackEvent(StringDecoder.decode(""), jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (mIsOnekeyClean) {
                            ArrayList<String> selectedPackages = JunkCleanManager.getInstance(getApplicationContext()).getSelectedPackages();
                            long selectSize = mAdapter.getTotalSize();
                            mJunkCleaningView.startClean(selectedPackages, selectSize);
                        }
                        break;

                    case 10003:
                        mJunkCleaningView.showCleanComplete();
                        FeatureUsageRecorder.record(getApplicationContext(), 4);
                        break;

                    case 30506:
                        finish();
                        break;
                }
            }
        };
    }

    private void stopScanFileByClick() {
        JunkCleanManager.getInstance(this).unregisterHandler(mUIHandler);
        if (mGroupList != null) {
            for (JunkCleanInfo info : mGroupList) {
                info.setIsScanFinish(true);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @SensorsDataInstrumented
    private void onCleanButtonClick(View view) {

        mJunkCleanScanView.setVisibility(View.GONE);
        if (mIsScanFinish) {
            boolean hasSelected = false;
            for (JunkCleanInfo group : mGroupList) {
                if (group.isChoosed()) {
                    hasSelected = true;
                    break;
                }
            }
            if (!hasSelected) {
                Toast.makeText(getApplicationContext(), R.string.junk_clean_file_no_select_item_tips,
                        Toast.LENGTH_SHORT).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            ArrayList<String> selectedPackages = JunkCleanManager.getInstance(getApplicationContext()).getSelectedPackages();
            long selectSize = mAdapter.getTotalSize();
            mJunkCleaningView.showCleaningView(mIsOnekeyClean, true, selectedPackages, selectSize, 0);
            EventTracker4.trackDetectionClick(StringDecoder.decode(mIsOnekeyClean ? "" : ""));
            EventTracker4.trackOverPage(mIsOnekeyClean ? StringDecoder.decode("") : StringDecoder.decode(""));
        } else {
            mIsScanFinish = true;
            stopScanFileByClick();
            mJunkCleanScanView.stopAnim();
            EventTracker4.trackAppClick(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        ClickEventRecorder.recordClick(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initHeaderExpandableListViewListener() {
        mCleanFolderListView.setHeaderUpdateListener(new HeaderExpandableListView.HeaderUpdateListener() {

            @Override
            public void onHeaderUpdate(View view, int groupPosition) {
                if (mAdapter == null || view.getVisibility() != View.VISIBLE || groupPosition < 0) {
                    return;
                }
                try {
                    JunkCleanInfo groupInfo = (JunkCleanInfo) mAdapter.getGroup(groupPosition);
                    JunkCleanTypeListAdapter.ViewHolder holder = (JunkCleanTypeListAdapter.ViewHolder) view.getTag();
                    if (holder == null) {
                        holder = mAdapter.newViewHolder();
                        holder.nameView = (TextView) view.findViewById(R.id.junk_clean_group_name);
                        holder.expandIcon = (ImageView) view.findViewById(R.id.junk_clean_group_expand);
                        holder.sizeView = (TextView) view.findViewById(R.id.junk_clean_group_size);
                        holder.loadView = view.findViewById(R.id.junk_clean_group_load);
                        holder.finishIcon = (ImageView) view.findViewById(R.id.junk_clean_group_finish);
                        holder.extraView = view.findViewById(R.id.junk_clean_group_content);
                        view.findViewById(R.id.junk_clean_group_loading).setVisibility(View.GONE);
                        view.setTag(holder);
                        final TextView sizeView = holder.sizeView;
                        holder.finishIcon.setOnClickListener(clickedView -> onGroupSelectClick(sizeView, clickedView));
                    }

                    holder.finishIcon.setTag(groupInfo);
                    holder.nameView.setText(groupInfo.getName());

                    int status = mAdapter.refreshGroupState(groupPosition);
                    holder.finishIcon.setTag(groupInfo);
                    mAdapter.setSelectionState(holder.finishIcon, status);
                    mAdapter.bindSize(groupInfo, holder.sizeView);

                    int childCount = mAdapter.getChildrenCount(groupPosition);
                    if (groupInfo.getType() == IJunkType.BIG_FILE) {
                        holder.loadView.setVisibility(View.GONE);
                    } else {
                        holder.loadView.setVisibility(View.VISIBLE);
                    }
                    if (childCount > 0) {
                        holder.expandIcon.setVisibility(View.VISIBLE);
                        boolean groupExpanded = mCleanFolderListView.getExpandableListView()
                                .isGroupExpanded(groupPosition);
                        if (groupExpanded) {
                            holder.expandIcon.setBackgroundResource(R.mipmap.common_group_up);
                        } else {
                            holder.expandIcon.setBackgroundResource(R.mipmap.common_group_down);
                        }
                    } else {
                        holder.expandIcon.setVisibility(View.INVISIBLE);
                        String cleanedText = getResources().getString(R.string.junk_clean_file_cleaned);
                        holder.sizeView.setText(cleanedText);
                        holder.loadView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onHeaderScroll(View view, int groupPosition, boolean state) {
            }

            @SensorsDataInstrumented
            private void onGroupSelectClick(TextView textView, View view) {
                JunkCleanInfo parent = (JunkCleanInfo) view.getTag();

                if (parent != null && parent.isScanFinish()) {
                    boolean selectState = parent.isChoosed();
                    List<JunkCleanInfo> list = mItemList.get(parent);
                    if (list != null && list.size() > 0) {
                        for (JunkCleanInfo item : list) {
                            if (item.getFileSize() <= 0) {
                                continue;
                            }
                            item.setIsChoosed(!selectState);
                        }
                        mAdapter.updateGroupSize(parent.getType());
                        parent.setIsChoosed(!selectState);
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.bindSize(parent, textView);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void setJunkCleanScanViewListener() {
        mJunkCleaningView.setCleaningListener(new CleaningListener() {
            @Override
            public void onStart() {
                junkCleanIng = true;
            }

            @Override
            public void onComplete() {
                junkCleanIng = false;
            }

            @Override
            public void onCancel() {
                junkCleanIng = false;
            }
        });
    }

    private void updateViewColor(int oldcolor, int newcolor) {
        if (null == mAdapter) {
            return;
        }
        mAdapter.setDisplayMode(newcolor);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        super.finish();
        releaseRes();
        if (operationAfterCompletion == OPERATION_AFTER_COMPLETION_ON_BACK_APP) {
            AppContext2.backToApp();
        }
    }

    private void startEnterTransitionAnimation() {
        boolean hasAnime = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && hasAnime) {
            CircleTransform.applyEnterTransition(this, mCleanGroup);
            if (getWindow().getSharedElementEnterTransition() != null) {
                getWindow().getSharedElementEnterTransition().addListener(
                        new TransitionCompat.TransitionEndListener() {
                            @Override
                            public void onTransitionEnd(Transition transition) {
                                getWindow().getSharedElementEnterTransition()
                                        .removeListener(this);
                                startScanTask();
                            }
                        });
            }
        } else {
            startScanTask();
        }
    }

}
