/*
 * Binds each AutoPermission to one list row. The row layout and the granted and denied icons are
 * all picked by RomLayoutHelper from the config version held by the ActivityRefresher singleton,
 * so a row's layout and its icons match.
 */
package com.test.rommatch.adapters;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.test.rommatch.R;
import com.test.rommatch.entity.AutoPermission;

import java.util.List;

import unnamed.ActivityRefresher;
import unnamed.RomLayoutHelper;

public class PermissionListAdapter extends BaseQuickAdapter<AutoPermission, BaseViewHolder> {

  /**
   * Fixed at construction, so every row shows or hides its bottom divider the same way.
   */
  private boolean isShowBottomLine;

  public PermissionListAdapter(@Nullable List<AutoPermission> data,boolean isShowBottomLine) {
    super(RomLayoutHelper.getItemLayout(ActivityRefresher.getInstance().getConfigVersion()), data);
    this.isShowBottomLine=isShowBottomLine;
  }

  @Override
  public void convert(BaseViewHolder helper, AutoPermission item) {
    // Only STATE_GRANTED gets the granted icon; unset, denied and unknown states all get the
    // denied icon.
    helper.setImageResource(R.id.permission_item_layout_icon,item.getIconRes())
            .setText(R.id.permission_item_layout_title, item.getTitle())
            .setImageResource(R.id.permission_item_state, item.isGranted()?
                    RomLayoutHelper.getGrantedIcon(ActivityRefresher.getInstance().getConfigVersion()):RomLayoutHelper.getDeniedIcon(ActivityRefresher.getInstance().getConfigVersion()))
            .setVisible(R.id.permission_item_bottom_line,isShowBottomLine);
  }
}
