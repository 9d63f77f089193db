package com.lorvaria.cleaner.module.home.boost.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.adapter.ListRowAdapter;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileSizeFormatter;

/**
 * The apps being sped up on the rocket page, with their memory use.
 */
public class BoostListAdapter2 extends ListRowAdapter<BoostAppInfo> {

    private final Context context;
    private final ArrayList<BoostAppInfo> datas = new ArrayList<>();

    public BoostListAdapter2(Context context) {
        this.context = context;
    }

    public ArrayList<BoostAppInfo> getDatas() {
        return datas;
    }

    @Override
    protected List<BoostAppInfo> getRows() {
        return datas;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_quicken_app, parent, false);
            convertView.findViewById(R.id.cb_app_select).setVisibility(View.GONE);
        }
        BoostAppInfo info = datas.get(position);
        showAppIcon(convertView.findViewById(R.id.iv_app_icon), info.getPackageName(), R.mipmap.ic_launcher);
        ((TextView) convertView.findViewById(R.id.tv_app_name)).setText(info.getAppName());
        ((TextView) convertView.findViewById(R.id.tv_app_memory)).setText(FileSizeFormatter.formatSize(info.getMemorySize()));
        return convertView;
    }
}
