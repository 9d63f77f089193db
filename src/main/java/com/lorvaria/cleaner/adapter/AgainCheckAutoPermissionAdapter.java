package com.lorvaria.cleaner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvaria.cleaner.R;
import com.test.rommatch.entity.AutoPermission;

import unnamed.ActivityRefresher;

public class AgainCheckAutoPermissionAdapter extends BaseQuickAdapter<AutoPermission, BaseViewHolder> {
    private int noFixNum;

    public AgainCheckAutoPermissionAdapter() {
        super(R.layout.dialog_again_check_auto_permission_item);
    }

    public int getNoFixNum() {
        return noFixNum;
    }

    @Override
    public void convert(BaseViewHolder helper, AutoPermission item) {
        helper.setText(R.id.tv_title, item.getTitle());
        if (ActivityRefresher.getInstance().checkPermissionState(item.getType(),mContext)) {
            helper.setImageResource(R.id.iv_check, R.mipmap.dialog_again_check_auto_permission_checked);
        } else {
            noFixNum++;
            helper.setImageResource(R.id.iv_check, R.mipmap.dialog_again_check_auto_permission_tip);
        }
    }
}
