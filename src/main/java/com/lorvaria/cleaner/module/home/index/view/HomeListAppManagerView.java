package com.lorvaria.cleaner.module.home.index.view;

import android.content.Context;

import com.lorvaria.cleaner.module.home.index.bean.HomeListItemBean;

import unnamed.LastRunTimes;
import unnamed.StringDecoder;

public class HomeListAppManagerView extends HomeListItemView {

    private boolean expired;

    private LastRunTimes cleanRecord;

    public HomeListAppManagerView(Context context) {
        super(context);
    }

    @Override
    public void bind(HomeListItemBean itemBean) {
        super.bind(itemBean);
        cleanRecord = LastRunTimes.getInstance();
        expired = System.currentTimeMillis() - cleanRecord.getAppManagerTime() > 600000;
        updateAppManagerView(expired);
    }

    @Override
    public void refresh() {
        super.refresh();
        boolean newExpire = System.currentTimeMillis() - cleanRecord.getAppManagerTime() > 600000;
        if (newExpire != expired) {
            expired = newExpire;
            updateAppManagerView(expired);
        }
    }

    private void updateAppManagerView(boolean expired) {
        if (expired) {
            prefixText.setVisibility(VISIBLE);
            countText.setVisibility(VISIBLE);
            suffixText.setVisibility(VISIBLE);

            prefixText.setText(StringDecoder.decode(""));
            int appCount = getContext().getPackageManager().getInstalledPackages(0).size();
            int count = (int)(appCount * 20 * Math.random() / 100);
            count = Math.max(1, count);
            countText.setText(String.valueOf(count));
            suffixText.setText(StringDecoder.decode(""));

            statusText.setVisibility(INVISIBLE);
        } else {
            prefixText.setVisibility(INVISIBLE);
            countText.setVisibility(INVISIBLE);
            suffixText.setVisibility(INVISIBLE);

            statusText.setText(StringDecoder.decode(""));
            statusText.setVisibility(VISIBLE);
        }
    }
}
