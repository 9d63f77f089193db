package com.lorvaria.cleaner.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.base.base.fragment.BaseFragment;
import com.lorvaria.base.view.NoSlideViewPager;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.ad.backad.HomeOnBackPressed3;
import com.lorvaria.cleaner.adapter.HomeFragmentAdapter;
import com.lorvaria.cleaner.base.fragment.LazyAndroidXFragment;
import com.lorvaria.cleaner.module.home.index.model.HomeViewModel;
import com.lorvaria.cleaner.module.home.index.model.NewTabDataBean;
import com.lorvaria.cleaner.module.home.index.model.bean.TabData;
import com.lorvaria.cleaner.module.home.index.presenter.HomePresenter;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.lorvaria.cleaner.utils.HomeNoActionInsertPageUtil;
import com.lorvaria.cleaner.utils.TableSecurityUtil;
import com.lorvaria.cleaner.view.guideview.HomeStartGuideView;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountInfo;
import unnamed.ActivityHelper;
import unnamed.ActivityRefresher;
import unnamed.AppContext2;
import unnamed.AppPreferences;
import unnamed.BackPressedHandler;
import unnamed.ChannelUtil;
import unnamed.ConfigStore;
import unnamed.CountdownManager;
import unnamed.DebugSwitch;
import unnamed.DefaultBackPressed;
import unnamed.DelayTask;
import unnamed.EventBusHelper;
import unnamed.EventTracker3;
import unnamed.EventTracker4;
import unnamed.FloatPrefs;
import unnamed.HomeKeyEvent;
import unnamed.IconLoader;
import unnamed.JumpDispatcher;
import unnamed.LegacyLogger;
import unnamed.MainTabEvent;
import unnamed.PermissionManager;
import unnamed.RouteNavigator;
import unnamed.StickyEvent;
import unnamed.StringDecoder;
import unnamed.TabOverflowHelper;
import unnamed.TimingReporter;
import unnamed.UsageTimer;
import unnamed.WidgetHelper;

@Route(path = "/main/HomeActivity")
public class HomeActivity extends BaseActivity{
    private static final String TAG = StringDecoder.decode("");
    private static final int REQUEST_CODE_SET_WALLPAPER = 100;

    @Autowired(name = "tabId")
    public int tabId = - 1;
    public int currentTabId;

    @Autowired(name = "source")
    public String source;

    @Autowired(name = "fromStartPage")
    public boolean fromStartPage;//标记是否启动页点击跳转主页
    @Autowired(name = "fromHomeAction")
    public String fromHomeAction;

    private List<Fragment> mFragments = new ArrayList<>();

    private NoSlideViewPager mContentLayout;

    private HomeFragmentAdapter mAdapter;

    private TabLayout mTabLayout;
    private LinearLayout mTabOverflowView;
    private int[] mTabIcons;//tab 图标
    private String[] mTabTexts;//tab 文字

    private int mCurrentIndex = 0;

    private boolean mIsShowTab;
    private boolean isClean = false;
    private boolean isQuicken = false;
    private Context mApplicationContext;

    private int initTabIndex = 0;
    @Autowired(name = "from")
    public String from = "";
    private View loadingView;
    private LottieAnimationView lottieAnimationView;
    private BackPressedHandler homeOnBackPressed;
    @Autowired(name = "tabIndex")
    public int tabIndex = -1;
    @Autowired()
    public String jumpData = "";

    public boolean needHandle = false;
    private ArrayList<NewTabDataBean> tabDataBeans;
    private ArrayList<NewTabDataBean> dataTabBeans;
    private HomeViewModel mViewModel;
    private Context mContext;

    private HomePresenter mHomePresenter;
    private HomeStartGuideView mHomeStartGuideView;
    /**
     * 权限引导页是否展示
     */
    public boolean isShowAutoAuthority = false;
    private boolean isRequestingWidget = false;
    private boolean isIntoMainPage = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouteNavigator.getInstance().inject(this);
        TimingReporter.reset();
        TableSecurityUtil tableSecurityUtil = TableSecurityUtil.INSTANCE;
        firstInto = tableSecurityUtil.isFirstInto();
        tableSecurityUtil.recordInto();
        mApplicationContext = getApplicationContext();
        setContentView(R.layout.activity_home);
        mViewModel = new HomeViewModel(getApplication());
        mHomePresenter = new HomePresenter(this);
        ViewGroup indexFrameLayout = findViewById(R.id.fl_ad_container);
        loadingView = findViewById(R.id.loading_view);
        mHomeStartGuideView = findViewById(R.id.view_home_start_guide);
        LottieAnimationView lottieAnimationView = loadingView.findViewById(R.id.loading_animation_view);
        lottieAnimationView.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(@Nullable LottieComposition composition) {
                lottieAnimationView.setBackground(null);
            }
        });
        lottieAnimationView.playAnimation();

        if (AppPreferences.isTabHidden(this)) {
            homeOnBackPressed = new DefaultBackPressed(this);
        } else if (AccountInfo.getInstance().getCode().equals(StringDecoder.decode(""))) {
            homeOnBackPressed = new HomeOnBackPressed3(this);
        } else {
            homeOnBackPressed = new DefaultBackPressed(this);
        }

        mContext = this;
        ActivityHelper.init(this, null);

        initData();
        EventBus.getDefault().register(this);
        initViewpager();
        initTabLayout();
        setListener();
        handleIntent();
        initObserver();
        checkAddWidget1x1();

        if (EventBusHelper.getInstance().hasStickyEvent()) {
            EventBus.getDefault().postSticky(new StickyEvent());
        }

        ConfigStore.putBoolean(StringDecoder.decode(""), true);

        if (DebugSwitch.isDebug()) {
            Toast.makeText(this, String.format(StringDecoder.decode(""), AppPreferences.isTabHidden(this)), Toast.LENGTH_LONG).show();
        }
        getLifecycle().addObserver(HomeNoActionInsertPageUtil.INSTANCE);
        HomeNoActionInsertPageUtil.INSTANCE.setHomeActivity(this);
    }

    private void handleJumpData() {
        Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        JumpDispatcher.dispatch(jumpData, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mHomePresenter.onActivityResult(requestCode, resultCode, data);
        ActivityRefresher.setNeedRefresh(true);
    }

    private boolean firstInto = false;
    private Fragment getFragment(int index) {
        if (this.mFragments != null) {
            return this.mFragments.get(index);
        }
        return null;
    }

    private void checkAddWidget1x1() {
        if (AccountInfo.getInstance().getCode().equals(StringDecoder.decode("")) && !AppPreferences.hasAddedWidget1x1()) {
            WidgetHelper.requestPinCleanWidget(this);
            AppPreferences.setAddedWidget1x1(true);
        }
    }

    private void handleIntent() {
        final Intent intent = this.getIntent();
        this.fromStartPage = intent.getBooleanExtra(StringDecoder.decode(""), false);
        this.fromHomeAction = intent.getStringExtra(StringDecoder.decode(""));
        jumpData = intent.getStringExtra(StringDecoder.decode(""));

        boolean isFromAccelerated = intent.getBooleanExtra(StringDecoder.decode(""), false);
        if (tabIndex != -1) {
            mContentLayout.setCurrentItem(tabIndex);
        }
        if (StringDecoder.decode("").equals(fromHomeAction)) {
            EventTracker4.trackEvent(StringDecoder.decode(""));
        }

        if (isFromAccelerated) {
            EventTracker3.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        }

        mViewModel.getWhiteList(data -> applyWhiteList(data));

        if (!StringUtils.isEmpty(jumpData)) {
            DelayTask.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleJumpData();
                }
            }, 200);
        }
    }

    private void applyWhiteList(String data) {
        FloatPrefs.putString(getApplicationContext(), StringDecoder.decode(""), data);
    }

    private void handleTab() {
        if (this.tabId != -1) {
            if (tabDataBeans != null) {
                for (int i = 0; i < tabDataBeans.size(); i++) {
                    int id = tabDataBeans.get(i).getId();
                    if (this.tabId == id) {
                        this.mContentLayout.setCurrentItem(i);
                        this.tabId = -1;
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        RouteNavigator.getInstance().inject(this);
        if(homeOnBackPressed != null){
            homeOnBackPressed.destroy();
        }
        handleIntent();
        //未指定 tabId 时，重新计算是否显示权限引导页
        if (tabId == -1) {
            isShowAutoAuthority = PermissionManager.isRationaleNeeded(this, AppPreferences.getGuidePermissions(getApplicationContext()));
        }
        handleTab();
        isLodingTab = false;
        if(mFragments.size()>0){
            int currentItem = this.mContentLayout.getCurrentItem();
            if (currentItem == 0) {
                Fragment fragment = this.mFragments.get(currentItem);
            }
        }
    }

    private void initData() {
        mIsShowTab = !AppPreferences.isTabHidden(mApplicationContext);
        isShowAutoAuthority = PermissionManager.isRationaleNeeded(this, AppPreferences.getGuidePermissions(getApplicationContext()));
        mAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    private boolean isLodingTab = false;

    private void initObserver() {
        mViewModel.getTabDataLiveData().observe(this, new Observer<TabData>() {
            @Override
            public void onChanged(TabData data) {
                onTabDataLoaded(data);
            }
        });
        if (!isLodingTab) {
            mViewModel.getTabData();
            isLodingTab = true;
        }
    }

    private void onTabDataLoaded(TabData data) {
        tabDataBeans = data.getTabArray();
        mFragments = data.getFragmentArray();
        dataTabBeans = data.getTabArray();
        if (mTabTexts == null) {
            mTabTexts = new String[dataTabBeans.size()];
        }
        for (int i = 0; i < dataTabBeans.size(); i++) {
            NewTabDataBean newTabDataBean = dataTabBeans.get(i);
            mTabTexts[i] = newTabDataBean.getTitle();
        }

        mAdapter.setFragments(mFragments);
        mContentLayout.setOffscreenPageLimit(mFragments.size() - 1);
        renderTabData(dataTabBeans);
        if (mFragments.size() > 0) {
            Fragment fragment = this.mFragments.get(initTabIndex);
            if (fragment instanceof LazyAndroidXFragment) {
                LazyAndroidXFragment baseFragment = (LazyAndroidXFragment) fragment;
                baseFragment.from = from;
                baseFragment.onSelected();
            }
            if (fragment instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) fragment;
                baseFragment.onSelected();
            }
        }

        handleTab();
    }

    private void initViewpager() {
        mContentLayout = findViewById(R.id.content_layout);
        mContentLayout.setIsCloseScrollAnim(true);
        mContentLayout.setAdapter(mAdapter);
        mContentLayout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                if(isDestroyed()){
                    return;
                }
                if (position != mCurrentIndex) {
                    Fragment fragment = getFragment(mCurrentIndex);
                    if (fragment != null) {
                        if (fragment instanceof LazyAndroidXFragment) {
                            LazyAndroidXFragment baseFragment = (LazyAndroidXFragment) fragment;
                            baseFragment.onUnSelected();
                        }
                    }
                    mCurrentIndex = position;
                    Fragment current = getFragment(mCurrentIndex);
                    if (current != null) {
                        if (current instanceof LazyAndroidXFragment) {
                            LazyAndroidXFragment baseFragment = (LazyAndroidXFragment) current;
                            baseFragment.onSelected();
                        }
                    }
                    NewTabDataBean newTabDataBean = tabDataBeans.get(position);
                    if (newTabDataBean.getId() == 3) {
                        EventTracker4.trackSource(StringDecoder.decode(""), TextUtils.isEmpty(source) ? StringDecoder.decode("") : source);
                        source = null;
                    }

                    currentTabId = newTabDataBean.getId();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTabLayout() {
        mTabLayout = findViewById(R.id.tab_layout);
        mTabLayout.setupWithViewPager(mContentLayout);
        mTabOverflowView = findViewById(R.id.ll_overflow);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decode(""), mTabTexts[tab.getPosition()]);
                    EventTracker4.trackProperties(StringDecoder.decode(""), jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 点击的时候 设置溢出tab item 选中状态
                View child = mTabOverflowView.getChildAt(tab.getPosition());
                if (child != null) {
                    child.setSelected(true);
                }
                TabOverflowHelper.INSTANCE.syncSelected(mTabLayout, mTabOverflowView, tab.getPosition());

                UsageTimer.getInstance().setLastPage(tabDataBeans.get(tab.getPosition()).getTitle());

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LottieAnimationView child = (LottieAnimationView) mTabOverflowView.getChildAt(tab.getPosition());
                if (child != null) {
                    child.setSelected(false);
                }
                UsageTimer.getInstance().setCurrentPage(tabDataBeans.get(tab.getPosition()).getTitle());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 渲染tab
     */
    private void renderTabData(ArrayList<NewTabDataBean> list) {
        if(loadingView!=null && mTabLayout!=null) {
            loadingView.setVisibility(View.GONE);
            for (int i = 0; i < list.size(); i++) {
                NewTabDataBean item = list.get(i);
                initTabItem(item, mTabLayout.getTabAt(i), i);
            }
        }

    }

    private void initTabItem(NewTabDataBean tabData, TabLayout.Tab tab, int position) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.home_tab_item_layout, null);
        LottieAnimationView tabIcon = tabView.findViewById(R.id.tab_item_icon);
        TextView tabBadge = tabView.findViewById(R.id.tab_item_badge);
        TextView textView = tabView.findViewById(R.id.tab_item_text);
        if (tabDataBeans != null && tabDataBeans.size() >= 5) {
            textView.setTextSize(12);
        } else {
            textView.setTextSize(14);
        }
        // tab 角标
        processTabTextView(tabData, tabBadge);

        ImageView mOneKeyTopImg = tabView.findViewById(R.id.iv_big_icon);
        if (tabData != null) {
            if (position == initTabIndex) {
                IconLoader.loadAnimationOrImage(this, tabIcon, tabData.getIconSelected());
            } else {
                IconLoader.loadAnimationOrImage(this, tabIcon, tabData.getIconUnSelect());
            }
            textView.setText(tabData.getTitle());
            mOneKeyTopImg.setVisibility(View.INVISIBLE);
            tab.setCustomView(tabView);
            tab.setTag(tabData);
        }
    }

    /**
     * 处理tab角标
     */
    private void processTabTextView(NewTabDataBean tabData, TextView tabBadge) {
        tabBadge.setVisibility(View.GONE);
    }

    private void initOverflowTabLayout(ArrayList<NewTabDataBean> tabDataList) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        mTabOverflowView.removeAllViews();
        for (int i = 0; i < tabDataList.size(); i++) {
            NewTabDataBean tabData = tabDataList.get(i);
            mTabOverflowView.addView(initOverflowTabItem(tabData, i), lp);
        }
    }

    private View initOverflowTabItem(NewTabDataBean tabData, int position) {
        LottieAnimationView tabView = new LottieAnimationView(this);
        if (tabData != null) {
            if (position == initTabIndex) {
                IconLoader.loadAnimationOrImage(this, tabView, tabData.getIconSelected());
            } else {
                IconLoader.loadAnimationOrImage(this, tabView, tabData.getIconUnSelect());
            }
            tabView.setVisibility(View.VISIBLE);
            tabView.setTag(tabData);
        }
        return tabView;
    }

    /***
     * 监听tab切换事件
     */
    private void setListener() {
        mContentLayout.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    @Override
    public void onStart() {
        UsageTimer.getInstance().onResume();
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        UsageTimer.getInstance().onPause();
    }


    @Override
    public void onDestroy() {
        getLifecycle().removeObserver(HomeNoActionInsertPageUtil.INSTANCE);
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        CountdownManager.stop();

        mHomePresenter.destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeMainTabEvent(MainTabEvent event) {
        int index = event.index;
        if (index >= 0 && index < mFragments.size()) {
            mContentLayout.setCurrentItem(index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeKeyEvent(HomeKeyEvent event) {
        LegacyLogger.logAndReport(TAG, StringDecoder.decode(""));
        isActivityShow();
    }

    @Override
    public void onResume() {
        super.onResume();

        mHomePresenter.resume();
        if (fromStartPage) {
            mHomePresenter.requestAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LegacyLogger.logAndReport(StringDecoder.decode(""), StringDecoder.decode(""));

        mHomePresenter.pause();

        fromStartPage = false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        HomeNoActionInsertPageUtil.INSTANCE.dispatchKeyEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        HomeNoActionInsertPageUtil.INSTANCE.dispatchTouchEvent(ev);
        UsageTimer.getInstance().onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void refreshState(int state) {
        if (mHomeStartGuideView != null) {
            mHomeStartGuideView.setState(state);
        }
    }

    public void showNewGuide(@Nullable View ocView, boolean showGuide) {
        if (mHomeStartGuideView != null) {
            if (showGuide) {
                mHomeStartGuideView.showGuide(ocView);
            } else {
                mHomeStartGuideView.setVisibility(View.GONE);
            }
        }
    }

    public void showNewGuideFinger() {
        EventTracker3.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        if (mHomeStartGuideView != null) {
            mHomeStartGuideView.showFinger();
        }
    }

    @Override
    public void onBackPressed() {
        if(homeOnBackPressed != null && !AppPreferences.isTabHidden(this) && !ChannelUtil.isRestricted() && CommonSettingConfig.getInstance().isBackPressEnabled() && AccountInfo.getInstance().getCode().equals(StringDecoder.decode(""))){
            homeOnBackPressed.handleBackPressed(() -> AppContext2.goHome());
        }else if(homeOnBackPressed != null && !AppPreferences.isTabHidden(this)){
            homeOnBackPressed.handleBackPressed(() -> AppContext2.goHome());
        }else {
            super.onBackPressed();
        }
    }

    private void handleTab(int tabId) {
        this.tabId = tabId;
        handleTab();
    }
}
