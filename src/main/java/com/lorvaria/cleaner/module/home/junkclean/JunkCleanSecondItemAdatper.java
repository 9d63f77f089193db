package com.lorvaria.cleaner.module.home.junkclean;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.junkclean.bean.JunkCleanInfo;

import java.util.List;

import unnamed.AppNavigator;
import unnamed.FileSizeFormatter;

/**
 * The apps under an entry of the junk list (e.g. the apps holding system cache). Tapping an app
 * opens its system page, where its cache can be cleared, and reports the package.
 */
public class JunkCleanSecondItemAdatper extends BaseAdapter {

    public interface OnPackageClickListener {
        void onPackageClick(String packageName);
    }

    private final Context context;
    private List<JunkCleanInfo> data;
    private boolean showDivider = true;
    private OnPackageClickListener onPackageClickListener;

    public JunkCleanSecondItemAdatper(Context context, List<JunkCleanInfo> data) {
        this.context = context;
        this.data = data;
    }

    public List<JunkCleanInfo> getData() {
        return data;
    }

    public void setData(List<JunkCleanInfo> data) {
        this.data = data;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setOnPackageClickListener(OnPackageClickListener listener) {
        this.onPackageClickListener = listener;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.junk_clean_second_item, parent, false);
        }
        final JunkCleanInfo info = data.get(position);
        ImageView icon = convertView.findViewById(R.id.junk_clean_second_item_icon);
        TextView name = convertView.findViewById(R.id.junk_clean_second_item_name);
        TextView size = convertView.findViewById(R.id.junk_clean_second_item_size);
        View divider = convertView.findViewById(R.id.junk_clean_second_item_divider);

        name.setText(info.getName() != null ? info.getName() : info.getPackageName());
        size.setText(FileSizeFormatter.formatSize(info.getFileSize()));
        try {
            icon.setImageDrawable(context.getPackageManager().getApplicationIcon(info.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            icon.setImageResource(R.mipmap.xmoss_icon);
        }
        boolean last = position == getCount() - 1;
        divider.setVisibility(showDivider || !last ? View.VISIBLE : View.GONE);
        convertView.setOnClickListener(v -> {
            String packageName = info.getPackageName();
            AppNavigator.openUrl(context, packageName);
            if (onPackageClickListener != null) {
                onPackageClickListener.onPackageClick(packageName);
            }
        });
        return convertView;
    }
}
