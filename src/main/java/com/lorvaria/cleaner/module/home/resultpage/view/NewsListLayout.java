package com.lorvaria.cleaner.module.home.resultpage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.lorvaria.cleaner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.baidu.view.NativeCPUView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.AppPreferences;
import unnamed.RefreshLayout;
import unnamed.StringDecoder;

public class NewsListLayout extends LinearLayout implements NativeCPUManager.CPUAdListener {
    private SmartRefreshLayout refreshView;
    private RecyclerView recyclerView;

    private NativeCPUManager cpuManager;
    private NewsAdapter adapter;
    private int channel = 1022;
    private int page = 1;
    private List<IBasicCPUData> ads = new ArrayList<IBasicCPUData>();

    public NewsListLayout(Context context) {
        this(context, null);
    }

    public NewsListLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        inflate(context, R.layout.lock_view_news_list, this);
        //初始化广告管理器
        initAdManager();
        //初始化View
        initViews();
        //初始化监听器
        initListeners();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        recyclerView = findViewById(R.id.frag_container);
        refreshView = findViewById(R.id.refresh_view);
        adapter = new NewsAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * 初始化广告管理器
     */
    private void initAdManager() {
        cpuManager = new NativeCPUManager(getContext(), StringDecoder.decode(""), this);

        //灵活配置cpu内容和行为
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        //下载类广告行为触发前弹窗的确认策略
        builder.setDownloadAppConfirmPolicy(1);

        String outerId = AppPreferences.getOuterId(getContext());
        if (TextUtils.isEmpty(outerId)) {
            outerId = UUID.randomUUID().toString().replace(StringDecoder.decode(""), "").substring(0, 16);
            AppPreferences.setOuterId(getContext(), outerId);
        }
        //自定义用户ID
        builder.setCustomUserId(outerId);
        cpuManager.setRequestParameter(builder.build());
        cpuManager.setRequestTimeoutMillis(10000);
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionAppList(true);
    }

    private void initListeners() {
        refreshView.setEnableLoadMore(true);
        refreshView.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshView.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onRefresh(@NonNull RefreshLayout refreshLayout) {

        refreshView.setEnableLoadMore(true);
        page = 1;
        loadAd(1);
    }

    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page += 1;
        loadCurrentPage();
    }

    /**
     * 加载广告数据
     */
    private void loadAd(int page) {
        cpuManager.loadAd(page, channel, true);
    }

    public SmartRefreshLayout getRefreshView() {
        return refreshView;
    }

    public void loadCurrentPage() {
        loadAd(page);
    }

    @Override
    public void onAdError(String reason, int code) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> ads) {

        refreshView.finishRefresh();
        refreshView.finishLoadMore();

        if (ads != null && !ads.isEmpty()) {
            if (page == 1) {
                this.ads.clear();
                this.ads.addAll(ads);
            } else {
                this.ads.addAll(ads);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    public void onDisLikeAdClick(int i, String s) {

    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setEnableLoadMore(boolean enable) {
        refreshView.setEnableLoadMore(enable);
    }

    public void setEnableRefresh(boolean enable) {
        refreshView.setEnableRefresh(enable);
    }

    public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
        private AQuery aQuery = new AQuery(getContext());


        @NonNull
        @Override
        public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_native_listview_item, parent, false);
            return new NewsViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull NewsViewHolder holder, final int position) {
            View root = holder.itemView;
            final IBasicCPUData cpuData = ads.get(position);
            NativeCPUView cpuView = holder.itemView.findViewById(R.id.viewCotent);
            cpuView.setItemData(cpuData, this.aQuery);
            cpuData.onImpression(root);
            root.setOnClickListener((v) -> onItemClick(position, v));
        }

        @SensorsDataInstrumented
        private void onItemClick(int position, View v) {

            IBasicCPUData cpuData = ads.get(position);

            if (cpuData != null) {
                cpuData.handleClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public int getItemCount() {
            return ads.size();
        }

        public class NewsViewHolder extends RecyclerView.ViewHolder {

            public NewsViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
