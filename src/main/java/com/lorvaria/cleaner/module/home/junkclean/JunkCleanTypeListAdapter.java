package com.lorvaria.cleaner.module.home.junkclean;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.junkclean.bean.JunkCleanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.AppCleaner;
import unnamed.AppListManager;
import unnamed.AppNavigator;
import unnamed.BytesUtils;
import unnamed.GlobalImageLoader;
import unnamed.ImageRequest;
import unnamed.JunkCleanDialog;
import unnamed.JunkCleanDialogFactory;
import unnamed.StatisticsHelper;
import unnamed.StringDecoder;
import unnamed.UriSchemeHelper;

public class JunkCleanTypeListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<JunkCleanInfo> groupInfos;
    private HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> childInfos;
    private HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> secondChildInfos;
    private ImageRequest imageOptions;
    private boolean showGroupIndicator = false;
    private boolean selectAllFlag = false;
    private int displayMode;
    private long totalSize;
    private ExpandListener listener;

    public JunkCleanTypeListAdapter(Context context, List<JunkCleanInfo> groupInfos, HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> childInfos, HashMap<JunkCleanInfo, ArrayList<JunkCleanInfo>> secondChildInfos) {
        this.context = context;
        this.groupInfos = groupInfos;
        this.childInfos = childInfos;
        this.secondChildInfos = secondChildInfos;
        imageOptions = new ImageRequest.ImageRequestBuilder().setCacheInMemory(true).setLoadingImageRes(R.mipmap.xmoss_icon).setErrorImageRes(R.mipmap.xmoss_icon).setEmptyImageRes(R.mipmap.xmoss_icon).build();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        JunkCleanInfo groupInfo = groupInfos.get(groupPosition);
        if (null != groupInfo) {
            List<JunkCleanInfo> list = childInfos.get(groupInfo);
            if (list != null && list.size() > childPosition) {
                return list.get(childPosition);
            }
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        TextView nameView;
        TextView sizeView;
        ImageView expandView;
        ImageView finishView;
        final View itemView;
        final ListView childList;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.junk_clean_expandable_item, null);
            convertView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            itemView = convertView.findViewById(R.id.junk_clean_item);
            nameView = (TextView) itemView.findViewById(R.id.junk_clean_item_name);
            expandView = (ImageView) itemView.findViewById(R.id.junk_clean_item_expand);
            sizeView = (TextView) itemView.findViewById(R.id.junk_clean_item_size);
            finishView = (ImageView) itemView.findViewById(R.id.junk_clean_item_finish);
            childList = (ListView) convertView.findViewById(R.id.second_item_list);
            childList.setDividerHeight(0);
            childList.setBackgroundResource(R.color.junk_clean_bg_color);
            childList.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
            childList.setVerticalScrollBarEnabled(false);
            itemView.setOnClickListener(v -> onGroupClick(v));
            finishView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JunkCleanInfo info = (JunkCleanInfo) v.getTag();
                    if (info.getFileSize() > 0) {
                        info.setIsChoosed(!info.isChoosed());
                        notifyDataSetChanged();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder = newViewHolder();
            holder.nameView = nameView;
            holder.expandIcon = expandView;
            holder.sizeView = sizeView;
            holder.finishIcon = finishView;
            holder.itemLayout = itemView;
            holder.childList = childList;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            nameView = holder.nameView;
            sizeView = holder.sizeView;
            expandView = holder.expandIcon;
            finishView = holder.finishIcon;
            itemView = holder.itemLayout;
            childList = holder.childList;
        }
        JunkCleanInfo info = null;
        List<JunkCleanInfo> seconInfos = null;
	JunkCleanInfo groupInfo = groupInfos.get(groupPosition);
        List<JunkCleanInfo> childInfo = childInfos.get(groupInfo);
        for (int i = 0; i < childInfo.size(); i++) {
            if (i == childPosition) {
                info = childInfo.get(i);
                seconInfos = secondChildInfos.get(info);
                break;
            }
        }
        if (info == null) {
            return convertView;
        }
        bindName(info, nameView);
        bindSize(info, sizeView);
        setCheckState(finishView, info.isChoosed());
        finishView.setTag(info);
        itemView.setTag(info);
        int offset = 0;
        if (null != seconInfos && seconInfos.size() > 0) {
            JunkCleanSecondItemAdatper secondItemAdatper = (JunkCleanSecondItemAdatper) childList.getAdapter();
            if (secondItemAdatper == null) {
                secondItemAdatper = new JunkCleanSecondItemAdatper(context, seconInfos);
                secondItemAdatper.setOnPackageClickListener(new JunkCleanSecondItemAdatper.OnPackageClickListener() {
                    @Override
                    public void onPackageClick(String packageName) {
                        if (listener != null) {
                            listener.onPackageSelected(packageName);
                        }
                    }
                });
                childList.setAdapter(secondItemAdatper);
                offset = 1;
            } else {
                List<JunkCleanInfo> oldInfos = secondItemAdatper.getData();
                boolean update = false;
                if (null != oldInfos && (seconInfos == null || oldInfos == seconInfos && oldInfos.size() == seconInfos.size())) {
                    update = false;
                } else {
                    update = true;
                }
                if (update) {
                    secondItemAdatper.setData(seconInfos);
                    secondItemAdatper.notifyDataSetChanged();
                    offset = 1;
                }
            }
            if (groupPosition == (getGroupCount() - 1) && childPosition == (getChildrenCount(groupPosition) - 1)) {
                secondItemAdatper.setShowDivider(false);
            } else {
                secondItemAdatper.setShowDivider(true);
            }
            if (offset == 1) {
                int count = (int) (secondItemAdatper.getCount() * context.getResources().getDimension(R.dimen.junk_clean_second_item_height));
                if (childList.getHeight() != count) {
                    childList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, count));
                }
            }
            expandView.setVisibility(View.VISIBLE);
            if (!info.isExpand()) {
                expandView.setBackgroundResource(R.mipmap.common_group_down);
                childList.setVisibility(View.GONE);
            } else {
                expandView.setBackgroundResource(R.mipmap.common_group_up);
                childList.setVisibility(View.VISIBLE);
            }
            childList.requestLayout();
        } else {
            expandView.setVisibility(View.INVISIBLE);
            holder.childList.setVisibility(View.GONE);
        }
        return convertView;
    }

    @SensorsDataInstrumented
    private void onGroupClick(View v) {
        JunkCleanInfo groupInfo = (JunkCleanInfo) v.getTag();
        if (null != groupInfo) {
            JunkCleanInfo info = findGroup(groupInfo.getType());
            List<JunkCleanInfo> list = childInfos.get(info);
            if (list != null) {
                handleItemClick(groupInfo, list.iterator());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private JunkCleanInfo findGroup(IJunkType type){
        List<JunkCleanInfo> list = groupInfos;
        JunkCleanInfo groupInfo = null;
        for (JunkCleanInfo info : list) {
            if (info.getType() == type) {
                groupInfo = info;
                break;
            }
        }

        return groupInfo;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        JunkCleanInfo groupInfo = groupInfos.get(groupPosition);
        if (childInfos != null ) {
            List<JunkCleanInfo> list = childInfos.get(groupInfo);
            if (list != null && list.size() > 0) {
                return list.size();
            }
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupInfos.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupInfos == null ? 0 : groupInfos.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        TextView nameView;
        TextView sizeView;
        ImageView expandView;
        ImageView finishView;
        ProgressBar progreebar;
        View loadView;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.junk_clean_expandable_group, null);
            int itemHeight = context.getResources().getDimensionPixelSize(R.dimen.junk_clean_group_height);
            convertView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            nameView = (TextView) convertView.findViewById(R.id.junk_clean_group_name);
            expandView = (ImageView) convertView.findViewById(R.id.junk_clean_group_expand);
            sizeView = (TextView) convertView.findViewById(R.id.junk_clean_group_size);
            loadView = convertView.findViewById(R.id.junk_clean_group_load);
            finishView = (ImageView) convertView.findViewById(R.id.junk_clean_group_finish);
            progreebar = (ProgressBar) convertView.findViewById(R.id.junk_clean_group_loading);
            finishView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JunkCleanInfo info = (JunkCleanInfo) v.getTag();
                    if (null != info && info.isScanFinish()) {
                        boolean isSelectAll = info.isChoosed();
                        List<JunkCleanInfo> list = childInfos.get(info);
                        if (list != null && list.size() > 0) {
                            for (JunkCleanInfo _info : list) {
                                if (_info.getFileSize() > 0) {
                                    _info.setIsChoosed(!isSelectAll);
                                }
                            }
                            notifyDataSetChanged();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder = newViewHolder();
            holder.nameView = nameView;
            holder.expandIcon = expandView;
            holder.sizeView = sizeView;
            holder.loadView = loadView;
            holder.finishIcon = finishView;
            holder.progressBar = progreebar;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            nameView = holder.nameView;
            expandView = holder.expandIcon;
            sizeView = holder.sizeView;
            finishView = holder.finishIcon;
            progreebar = holder.progressBar;
            loadView = holder.loadView;
        }
        JunkCleanInfo info = groupInfos.get(groupPosition);

        //set text
        nameView.setText(info.getName());
        bindSize(info, sizeView);
        finishView.setTag(info);
        int count = getChildrenCount(groupPosition);
        sizeView.setPadding(0, 0, 0, 0);
        if(info.isScanFinish()){
            if(count <= 0){
                sizeView.setText(context.getResources().getString(R.string.junk_clean_file_cleaned));
                loadView.setVisibility(View.GONE);
                finishView.setVisibility(View.GONE);
            }else{
                finishView.setVisibility(View.VISIBLE);
            }
            progreebar.setVisibility(View.GONE);
        }else{
            progreebar.setVisibility(View.VISIBLE);
            finishView.setVisibility(View.GONE);
        }

        int groupState = refreshGroupState(groupPosition);
        //统计总大小
        updateGroupSize(info.getType());

        convertView.setBackgroundColor(Color.WHITE);
        if(info.getType() == IJunkType.BIG_FILE){
            if(!info.isScanFinish()){
                holder.loadView.setVisibility(View.VISIBLE);
            }else{
                holder.loadView.setVisibility(View.GONE);
            }
        }else{
            holder.loadView.setVisibility(View.VISIBLE);
        }

        if(count > 0 && showGroupIndicator){
            expandView.setVisibility(View.VISIBLE);
            if (isExpanded) {
                expandView.setBackgroundResource(R.mipmap.common_group_up);
            } else {
                expandView.setBackgroundResource(R.mipmap.common_group_down);
            }
        }else{
            expandView.setVisibility(View.INVISIBLE);
        }

        setSelectionState(finishView, groupState);
        return convertView;
    }

    public int refreshGroupState(int groupPosition) {
        JunkCleanInfo info = groupInfos.get(groupPosition);
        List<JunkCleanInfo> childList = childInfos.get(info);
        int selectCout = 0;
        if (childList != null) {
            for (JunkCleanInfo child : childList) {
                if (child.isChoosed()) {
                    selectCout++;
                }
            }
            if (selectCout != 0 && selectCout == childList.size()) {
                selectCout = Integer.MAX_VALUE;
            }
        }
        if (selectCout != Integer.MAX_VALUE && selectCout <= 0) {
            info.setIsChoosed(false);
        } else {
            info.setIsChoosed(true);
        }

        return selectCout;
    }

    public void setSelectionState(ImageView finishView, int groupState) {
        if (groupState == Integer.MAX_VALUE) {
            finishView.setImageResource(R.mipmap.ic_junk_clean_selected);
        } else if (groupState == 0) {
            finishView.setImageResource(R.mipmap.ic_junk_clean_unselect);
        } else {
            finishView.setImageResource(R.mipmap.ic_junk_clean_noselect_all);
        }

    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public class ViewHolder {
        public TextView nameView;
        public TextView sizeView;
        public ImageView expandIcon;
        public ImageView finishIcon;
        public ProgressBar progressBar;
        public View loadView;
        public View itemLayout;
        public ListView childList;
        public View extraView;
    }

    public ViewHolder newViewHolder() {
        return new ViewHolder();
    }

    public void releaseResources() {
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (null != this.listener) {
            this.listener.onDataChanged();
        }
    }

    private void loadIcon(JunkCleanInfo info, ImageView icon) {
        if(null == info || null == icon){
            return;
        }
        switch (info.getType()) {
            case CACHE:
                if(info.isSystem()){
                    int resid = info.getIcon();
                    icon.setImageDrawable(context.getResources().getDrawable(resid));
                } else {
                    final String url1 = UriSchemeHelper.addPrefixWithSuffix(
                        info.getPackageName());
                    GlobalImageLoader.getInstance().displayImage(url1, icon, imageOptions);
                }
                this.notifyDataSetChanged();
                break;
            case AD_JUNK:
            case MEMORY:
                final String url2 = UriSchemeHelper.addPrefixWithSuffix(
                    info.getPackageName());
                GlobalImageLoader.getInstance().displayImage(url2, icon, imageOptions);
                break;
            case APK_FILE:
                final String url4 = UriSchemeHelper.addPrefix(
                    info.getPath());
                GlobalImageLoader.getInstance().displayImage(url4, icon, imageOptions);
                break;
            case RESIDUAL_FILE:
                final String url5 = info.getNetIcon();
                GlobalImageLoader.getInstance().displayImage(url5, icon, imageOptions);
                break;
            case BIG_FILE:
                int resid2 = info.getIcon();
                icon.setImageResource(resid2);
                break;
            default:
                break;
        }
    }

    private void bindName(final JunkCleanInfo info, final TextView nameView) {
        if(null == info || null == nameView){
            return;
        }
        switch (info.getType()) {
            case CACHE:
            case AD_JUNK:
            case MEMORY:
            case RESIDUAL_FILE:
            case BIG_FILE:
                nameView.setText(info.getName());
                break;
            case APK_FILE:
                String name = info.getPath();
                String[] s = name.split(File.separator);
                if (s.length > 0) {
                    name = s[s.length - 1];
                    nameView.setText(name);
                }
                break;
            default:
                break;
        }
    }

    public void bindSize(final JunkCleanInfo info, final TextView sizeView) {
        String[] s = BytesUtils.formatSize(info.getFileSize(), 1);
        StringBuffer sb = new StringBuffer();
        sb.append(s[0] + "" + s[1]);
        SpannableString spanString = new SpannableString(sb.toString());
        TextAppearanceSpan sizeStyle = new TextAppearanceSpan(context,
            R.style.common_file_size_size_style);
        spanString.setSpan(sizeStyle, 0, s[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan finishStyle = new TextAppearanceSpan(context,
            R.style.common_file_size_util_style);
        spanString.setSpan(finishStyle, s[0].length(), sb.toString().length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sizeView.setText(spanString, TextView.BufferType.SPANNABLE);
    }

    public void setCheckState(ImageView button, boolean ischecked) {
        if (ischecked) {
            button.setImageResource(R.mipmap.ic_junk_clean_selected);
        } else {
            button.setImageResource(R.mipmap.ic_junk_clean_unselect);
        }
    }

    public void updateTotalSize() {
        long size = 0l;
        if (groupInfos != null) {
            for (JunkCleanInfo info : groupInfos) {
                if (info.isChoosed() && null != this.childInfos) {
                    List<JunkCleanInfo> info1 = childInfos.get(info);
                    if (null != info1) {
                        for (JunkCleanInfo info2 : info1) {
                            if (info2.isChoosed()) {
                                size += info2.getFileSize();
                            }
                        }
                    }
                }
            }
        }
        this.totalSize = size;
        if (this.listener != null) {
            this.listener.onTotalSizeChanged(size);
        }
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void updateGroupSize(IJunkType type) {
        JunkCleanInfo groupInfo = findGroup(type);
        if (groupInfo == null) {
            return;
        }

        List<JunkCleanInfo> child1Infos = childInfos.get(groupInfo);
        long size = 0l;
        if (child1Infos != null && child1Infos.size() > 0) {
            //计算第一级
            for (JunkCleanInfo child1 : child1Infos) {
                List<JunkCleanInfo> child2Infos = secondChildInfos.get(child1);
                if (child2Infos != null && child2Infos.size() > 0) {
                    long child1Size = 0;
                    //计算第二级
                    for (JunkCleanInfo child2 : child2Infos) {
                        child1Size += child2.getFileSize();
                    }
                    child1.setFileSize(child1Size);
                }
                size += child1.getFileSize();
            }
        }
        groupInfo.setFileSize(size);
        updateTotalSize();
    }

    /**
     * 删除文件
     */
    private void deleteFile(JunkCleanInfo info, Iterator<JunkCleanInfo> info2, Dialog dialog) {
        String filePath = info.getPath();
        String[] s = filePath.split(StringDecoder.decode(""));
        for (String path : s) {
            BytesUtils.deletePath(path);
        }
        while (info2.hasNext()) {
            JunkCleanInfo tmpinfo = info2.next();
            if (tmpinfo == info) {
                info2.remove();
                break;
            }
        }
        notifyDataSetChanged();
        dialog.dismiss();
    }

    /**
     * 跳转到应用详情
     */
    private void openAppDetail(JunkCleanInfo info, Iterator<JunkCleanInfo> info2, Dialog dialog) {

        AppNavigator.openUrl(context, info.getPackageName());
        if (listener != null) {
            listener.onPackageSelected(info.getPackageName());
        }
        dialog.dismiss();
    }

    //弹出删除对话框
    private void showDeleteDialog(final JunkCleanInfo info,
                                  final Iterator<JunkCleanInfo> info2) {
        if (null == info) {
            return;
        }
        final JunkCleanDialog dialog =
            JunkCleanDialogFactory.createDialog(context, info);
        dialog.show();
        dialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleCleanAction(info, info2, dialog);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //为内存垃圾添加
        if (info.getType() == IJunkType.MEMORY) {
            dialog.setOnDetailClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到应用详情
                    AppNavigator.openUrl(context, info.getPackageName());
                    dialog.dismiss();
                    StatisticsHelper.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.setOnAddClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String packageName = info.getPackageName();
                    if (null != packageName) {
                        AppListManager.getInstance(context).enablePackage(packageName);
                        while (info2.hasNext()) {
                            JunkCleanInfo tmpinfo = info2.next();
                            if (tmpinfo == info) {
                                info2.remove();
                            }
                        }
                        notifyDataSetChanged();
                        Toast.makeText(context, R.string.junk_clean_dialog_add_success_toast, Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                    StatisticsHelper.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 处理不同类型的清理操作
     */
    private void handleCleanAction(JunkCleanInfo infos, Iterator<JunkCleanInfo> info, Dialog dialog) {
        String statistic = null;
        switch (infos.getType()) {
            case CACHE:
                //如果是系统应用，需要跳转到详情页清理
                if(infos.isSystem()){
                    openAppDetail(infos, info, dialog);
                }else {//第三方软件，直接删除
                    deleteFile(infos, info, dialog);
                }
            statistic = StringDecoder.decode("");
            break;
            case RESIDUAL_FILE:
                deleteFile(infos, info, dialog);
            statistic = StringDecoder.decode("");
            break;
            case AD_JUNK:
                deleteFile(infos, info, dialog);
            break;
            case MEMORY:
                //清除内存
                ArrayList<String> pkgNames = new ArrayList<String>();
                pkgNames.add(infos.getPackageName());
                AppCleaner.getInstance(context).cleanProcesses(pkgNames, 30600);
                while (info.hasNext()) {
                    JunkCleanInfo tmpinfo = info.next();
                    if (tmpinfo == infos) {
                        info.remove();
                        break;
                    }
                }
                notifyDataSetChanged();
                dialog.dismiss();
                statistic = StringDecoder.decode("");
                break;
            case APK_FILE:
                deleteFile(infos, info, dialog);
                statistic = StringDecoder.decode("");
                break;
            case BIG_FILE:
                dialog.dismiss();
                showBigFileDialog(infos, info);
                statistic = StringDecoder.decode("");
                break;
            default:
                break;
        }
        StatisticsHelper.trackEvent(StringDecoder.decode(""), statistic, null);
    }

    //处理条目单击事件
    private void handleItemClick(JunkCleanInfo info, Iterator<JunkCleanInfo> childs) {

        String statistic = null;
        switch (info.getType()) {
            case CACHE:
                //展开二级列表
                info.setIsExpand(!info.isExpand());
                this.notifyDataSetChanged();
                statistic = StringDecoder.decode("");
                break;
            case RESIDUAL_FILE:
                statistic = StringDecoder.decode("");
                showDeleteDialog(info, childs);
                break;
            case AD_JUNK:
                showDeleteDialog(info, childs);
                break;
            case MEMORY:
                statistic = StringDecoder.decode("");
                showDeleteDialog(info, childs);
                break;
            case APK_FILE:
                statistic = StringDecoder.decode("");
                showDeleteDialog(info, childs);
                break;
            case BIG_FILE:
                statistic = StringDecoder.decode("");
                showDeleteDialog(info, childs);
                break;
            default:
                break;
        }
        StatisticsHelper.trackEvent(StringDecoder.decode(""), statistic, null);
    }

    /**
     * 大文件垃圾对话框
     */
    private void showBigFileDialog(final JunkCleanInfo info, final Iterator<JunkCleanInfo> info2) {
        final JunkCleanDialog dialog =
            JunkCleanDialogFactory.createBigFileConfigDialog(context, info);
        dialog.show();
        dialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFile(info, info2, dialog);
                if (info.getType() == IJunkType.BIG_FILE) {
                    StatisticsHelper.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setShowGroupIndicator(boolean showGroupIndicator) {
        this.showGroupIndicator = showGroupIndicator;
    }


    public void setListener(ExpandListener listener) {
        this.listener = listener;
    }

    public interface ExpandListener {
        void onDataChanged();

        void onTotalSizeChanged(long size);

        void onPackageSelected(String packagename);
    }
}
