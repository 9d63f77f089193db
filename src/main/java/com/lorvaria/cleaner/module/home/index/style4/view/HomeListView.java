package com.lorvaria.cleaner.module.home.index.style4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lorvaria.cleaner.module.home.index.bean.HomeListItemBean;
import com.lorvaria.cleaner.module.home.index.style4.HomeStyle4ViewModel;
import com.lorvaria.cleaner.module.home.index.view.HomeListAppManagerView;
import com.lorvaria.cleaner.module.home.index.view.HomeListCpuCoolerView;
import com.lorvaria.cleaner.module.home.index.view.HomeListItemView;
import com.lorvaria.cleaner.module.home.index.view.HomeListPowerSavingView;

import java.util.List;

/**
 * The feature list under the clean items of the style-4 home page: one row per entry, with the
 * app manager, cooler and power saving entries showing their own status.
 */
public class HomeListView extends LinearLayout {

    public HomeListView(Context context) {
        this(context, null);
    }

    public HomeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<HomeListItemBean> list) {
        removeAllViews();
        if (list == null) {
            return;
        }
        for (HomeListItemBean bean : list) {
            HomeListItemView row = createRow(bean.getType());
            row.bind(bean);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Updates the status of every row.
     */
    public void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof HomeListItemView) {
                ((HomeListItemView) getChildAt(i)).refresh();
            }
        }
    }

    private HomeListItemView createRow(int type) {
        switch (type) {
            case HomeStyle4ViewModel.APP_MANAGER:
                return new HomeListAppManagerView(getContext());
            case HomeStyle4ViewModel.COOLER:
                return new HomeListCpuCoolerView(getContext());
            case HomeStyle4ViewModel.POWER_SAVE:
                return new HomeListPowerSavingView(getContext());
            default:
                return new HomeListItemView(getContext());
        }
    }
}
