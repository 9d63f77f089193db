package com.lorvaria.cleaner.module.home.index.view;

import android.content.Context;

import com.lorvaria.cleaner.module.home.index.bean.HomeListItemBean;

import unnamed.LastRunTimes;
import unnamed.StringDecoder;

public class HomeListCpuCoolerView extends HomeListItemView {

    private boolean expired;

    private LastRunTimes cleanRecord;

    public HomeListCpuCoolerView(Context context) {
        super(context);
    }

    @Override
    public void bind(HomeListItemBean itemBean) {
        super.bind(itemBean);
        cleanRecord = LastRunTimes.getInstance();
        expired = System.currentTimeMillis() - cleanRecord.getCpuCoolerTime() > 600000;
        updateCoolerView(expired);
    }

    @Override
    public void refresh() {
        super.refresh();
        boolean newExpire = System.currentTimeMillis() - cleanRecord.getCpuCoolerTime() > 600000;
        if (newExpire != expired) {
            expired = newExpire;
            updateCoolerView(expired);
        }
    }

    private void updateCoolerView(boolean expired) {
        statusText.setVisibility(VISIBLE);
        if (!expired) {
            statusText.setText(StringDecoder.decode(""));
            statusText.setTextColor(0xFF999999);
        } else {
            int temperature = (int) (3 + 5 * Math.random());
            statusText.setText(StringDecoder.decode("")
                    + temperature + StringDecoder.decode(""));
            statusText.setTextColor(0xFF0090FF);
        }
    }
}
