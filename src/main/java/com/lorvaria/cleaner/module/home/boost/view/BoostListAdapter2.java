package com.lorvaria.cleaner.module.home.boost.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;

import unnamed.FileSizeFormatter;

/**
 * The apps being sped up on the rocket page, with their memory use.
 */
public class BoostListAdapter2 extends BaseAdapter {

    private final Context context;
    private final ArrayList<BoostAppInfo> datas = new ArrayList<>();

    public BoostListAdapter2(Context context) {
        this.context = context;
    }

    public ArrayList<BoostAppInfo> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_quicken_app, parent, false);
            convertView.findViewById(R.id.cb_app_select).setVisibility(View.GONE);
        }
        BoostAppInfo info = datas.get(position);
        ImageView icon = convertView.findViewById(R.id.iv_app_icon);
        try {
            icon.setImageDrawable(context.getPackageManager().getApplicationIcon(info.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            icon.setImageResource(R.mipmap.ic_launcher);
        }
        ((TextView) convertView.findViewById(R.id.tv_app_name)).setText(info.getAppName());
        ((TextView) convertView.findViewById(R.id.tv_app_memory)).setText(FileSizeFormatter.formatSize(info.getMemorySize()));
        return convertView;
    }
}
