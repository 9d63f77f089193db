package com.lorvaria.cleaner.module.home.index.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.index.bean.HomeListItemBean;

import unnamed.IconLoader;
import unnamed.JumpDispatcher;

/**
 * A row of the home feature list: icon, title, and a status line made of a prefix, a count and a
 * suffix (or one status text). Tapping it opens the feature's route. Feature rows override
 * {@link #bind} and {@link #refresh} to fill the status line.
 */
public class HomeListItemView extends LinearLayout {

    protected ImageView iconView;
    protected TextView titleText;
    protected TextView prefixText;
    protected TextView countText;
    protected TextView suffixText;
    /** The unit after the count; the same view as {@link #suffixText}. */
    protected TextView unitView;
    protected TextView statusText;

    private HomeListItemBean itemBean;

    public HomeListItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.home_list_item_view, this, true);
        iconView = findViewById(R.id.iv_item_icon);
        titleText = findViewById(R.id.tv_item_title);
        prefixText = findViewById(R.id.tv_item_prefix);
        countText = findViewById(R.id.tv_item_count);
        suffixText = findViewById(R.id.tv_item_suffix);
        unitView = suffixText;
        statusText = findViewById(R.id.tv_item_status);
        setOnClickListener(v -> openAction());
    }

    /**
     * Shows the item's title and icon.
     */
    public void bind(HomeListItemBean itemBean) {
        this.itemBean = itemBean;
        titleText.setText(itemBean.getTitle());
        if (!TextUtils.isEmpty(itemBean.getImg())) {
            IconLoader.loadImage(getContext(), iconView, itemBean.getImg());
        }
    }

    /**
     * Shows the item's texts again (the feature rows also update their status line).
     */
    public void refresh() {
        if (itemBean != null) {
            titleText.setText(itemBean.getTitle());
        }
    }

    private void openAction() {
        if (itemBean != null) {
            JumpDispatcher.openRoute(itemBean.getAction());
        }
    }
}
