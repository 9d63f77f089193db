package com.lorvaria.cleaner.module.mine.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.base.base.adapter.MultiTypeAsyncAdapter;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.base.fragment.LazyAndroidXFragment;
import com.lorvaria.cleaner.module.mine.index.model.MeFragmentViewModel;

import java.util.ArrayList;

import unnamed.StringDecoder;
import unnamed.TextStyler;
import unnamed.DateUtils3;
import unnamed.AppPreferences;
import unnamed.WebViewFixer;
import unnamed.FileSizeFormatter;

/**
 * Fragment showing cleaned-memory and days-used totals plus a list from MeFragmentViewModel; the
 * totals are refreshed on every onResume.
 */
public class MeFramgentEx extends LazyAndroidXFragment {
    private RecyclerView mListItemView;
    private MultiTypeAsyncAdapter mListItemAdapter;
    private MeFragmentViewModel meFragmentViewModel;

    private TextView tvHasClean;
    private TextView tvHasCleanUnit;
    private TextView tvHasUser;
    private TextView tvHasUserUnit;

    private void showListData(ArrayList list){
        // An empty list hides the RecyclerView entirely rather than leaving a blank area.
        mListItemView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        mListItemAdapter.setData(list);
    }

    private void initListView(){
        // Both the view and a Context are needed; otherwise the adapter stays null and
        // showListData would fail if data arrived.
        if(mListItemView == null || getContext() == null){
            return;
        }
        mListItemView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both callbacks return false, so DiffUtil treats every item as new and each update
        // rebinds the whole list.
        mListItemAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.Item>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.Item oldItem, @NonNull MultiTypeAsyncAdapter.Item newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.Item oldItem, @NonNull MultiTypeAsyncAdapter.Item newItem) {
                return false;
            }
        });
        mListItemView.setAdapter(mListItemAdapter);
        // Animator is removed because every item counts as changed on each update, so animating
        // would replay on all rows.
        mListItemView.setItemAnimator(null);
    }

    private void initObserver(){
        if(meFragmentViewModel == null) {
            return;
        }
        // Bound to the view lifecycle so the observer stops when the view is destroyed.
        meFragmentViewModel.getListDataLiveData().observe(getViewLifecycleOwner(), list -> showListData(list));
    }


    @Override
    public void lazyInit() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me_ex_26004, container, false);
        mListItemView = view.findViewById(R.id.recycler_list);
        this.tvHasClean = view.findViewById(R.id.tv_has_clean);
        TextStyler.applyDinAlternateBoldFont(tvHasClean);
        this.tvHasCleanUnit = view.findViewById(R.id.tv_has_clean_unit);
        TextStyler.applyDinAlternateBoldFont(tvHasCleanUnit);

        this.tvHasUser = view.findViewById(R.id.tv_has_user);
        TextStyler.applyDinAlternateBoldFont(tvHasUser);
        this.tvHasUserUnit = view.findViewById(R.id.tv_has_user_unit);
        TextStyler.applyDinAlternateBoldFont(tvHasUserUnit);
        View viewBg = view.findViewById(R.id.view_bg);
        if (getActivity() != null) {
            this.meFragmentViewModel = new MeFragmentViewModel(getActivity().getApplication());
        }
        // The observer is registered before the adapter exists; this relies on the first value
        // reaching showListData only after onCreateView returns.
        initObserver();
        initListView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        WebViewFixer.trackPageViewNamed(StringDecoder.decode("0b6n0aO2"));
        if(meFragmentViewModel != null) {
            meFragmentViewModel.fetchListIItemList();
        }

        // 设置已清理内存
        String[] cleanedMemory = FileSizeFormatter.formatSize(AppPreferences.getCumulativeCleanedMemory(), 1);
        // formatSize returns the number in slot 0 and its unit in slot 1, shown in separate views.
        tvHasClean.setText(cleanedMemory[0]);
        tvHasCleanUnit.setText(cleanedMemory[1]);

        // 已使用
        long firstTime = AppPreferences.getFirstOpenAppTime();
        // A first-open time of zero or less leaves the days text as laid out.
        if (firstTime > 0) {
            // The first day counts as day 1, so opening the app today shows 1, and yesterday shows
            // 2.
            int msPerDay = DateUtils3.daysBetween(System.currentTimeMillis(), firstTime) + 1;

            tvHasUser.setText(String.valueOf(msPerDay));
        }

    }
}
