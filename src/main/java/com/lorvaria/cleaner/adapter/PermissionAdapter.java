package com.lorvaria.cleaner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvaria.cleaner.R;

import unnamed.ActivityRefresher;
import unnamed.PermissionItem;

public class PermissionAdapter extends BaseQuickAdapter<PermissionItem, BaseViewHolder> {
    public PermissionAdapter() {
        super(R.layout.adpater_permission_item);
    }


    public void reset(){
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, PermissionItem item) {
        helper.setImageResource(R.id.iv_left_icon, item.getIconRes());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getDescription());
        if (ActivityRefresher.getInstance().checkPermissionState(item.autoPermission.getType(),mContext)) {
            helper.setVisible(R.id.jump_fix, false);
            helper.setVisible(R.id.has_fix, true);
        } else {
            helper.setVisible(R.id.jump_fix, true);
            helper.setVisible(R.id.has_fix, false);
        }
        helper.addOnClickListener(R.id.jump_fix);
    }
}
