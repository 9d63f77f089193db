package com.lorvaria.cleaner.module.home.index.view;

import android.content.Context;

import com.lorvaria.cleaner.module.home.index.bean.HomeListItemBean;

import unnamed.LastRunTimes;
import unnamed.StringDecoder;

public class HomeListPowerSavingView extends HomeListItemView {

    private boolean expired;

    private LastRunTimes cleanRecord;

    public HomeListPowerSavingView(Context context) {
        super(context);
    }

    @Override
    public void bind(HomeListItemBean itemBean) {
        super.bind(itemBean);
        cleanRecord = LastRunTimes.getInstance();
        expired = System.currentTimeMillis() - cleanRecord.getPowerSavingTime() > 600000;
        updatePowerView(expired);
    }

    @Override
    public void refresh() {
        super.refresh();
        boolean newExpire = System.currentTimeMillis() - cleanRecord.getPowerSavingTime() > 600000;
        if (newExpire != expired) {
            expired = newExpire;
            updatePowerView(expired);
        }
    }

    private void updatePowerView(boolean expired) {
        if (expired) {
            prefixText.setVisibility(VISIBLE);
            countText.setVisibility(VISIBLE);
            prefixText.setText(StringDecoder.decode(""));
            countText.setText("" + (int)(18+20*Math.random()));
            unitView.setVisibility(VISIBLE);
            statusText.setVisibility(INVISIBLE);
        } else {
            prefixText.setVisibility(INVISIBLE);
            countText.setVisibility(INVISIBLE);
            unitView.setVisibility(INVISIBLE);
            statusText.setText(StringDecoder.decode(""));
            statusText.setVisibility(VISIBLE);
        }
    }
}
