package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvaria.base.view.CommonCleanButton;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.appmanager.dialog.CleanAPKConfirmDialog;

import java.util.ArrayList;

public class CleanApkFragmentView implements ViewController
{
    private ListView listView;

    private View rootView;

    private View contentLayout;

    private View loadingView;

    private View emptyView;

    private CommonCleanButton cleanButton;

    private ApkDeleteDialog cleanDialog;

    private CleanAPKConfirmDialog confirmDialog;

    private ApkSelectDialog selectDialog;

    @Override
    public View createView(LayoutInflater inflater, int requestType)
    {
        rootView = inflater.inflate(R.layout.app_manage_fragment_apkfiles, null);
        initViews();
        return rootView;
    }

    public void dismissCleanDialog(){
        if(cleanDialog != null && cleanDialog.isShowing()) {
            cleanDialog.dismiss();
            cleanDialog = null;
        }
    }

    public void dismissConfirmDialog(){
        if(confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    public void dismissSelectDialog(){
        if(selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
            selectDialog = null;
        }
    }

    @Override
    public void destroy()
    {
        rootView = null;
        if(listView != null) {
            listView.setAdapter(null);
            listView.setOnItemClickListener(null);
            listView.setOnScrollListener(null);
            listView = null;
        }
        if(cleanButton != null) {
            cleanButton.setOnClickListener(null);
            cleanButton = null;
        }

        dismissCleanDialog();
        dismissConfirmDialog();
        dismissSelectDialog();
    }

    public CommonCleanButton getCleanButton()
    {
        return cleanButton;
    }

    public ListView getListView()
    {
        return listView;
    }

    public void hideContent()
    {
        if (null != contentLayout)
        {
            contentLayout.setVisibility(View.GONE);
        }
    }

    public void hideEmptyView()
    {
        if (emptyView != null)
        {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void hideLoading()
    {
        if (loadingView != null)
        {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void showCleanDialog(ApkFileInfo info, Activity activity, View.OnClickListener applyListener, View.OnClickListener cancelListener, View.OnClickListener installListener){
        cleanDialog = new ApkDeleteDialog(activity);
        cleanDialog.setApkInfo(info);
        cleanDialog.setApplyListener(applyListener);
        cleanDialog.setCancelListener(cancelListener);
        cleanDialog.setInstallListener(installListener);
        cleanDialog.show();
    }

    public void showContent()
    {
        if (null != contentLayout)
        {
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showConfirmDialog(ArrayList<ApkFileInfo> selectItems, Activity activity, View.OnClickListener applyListener, View.OnClickListener cancelListener){
        confirmDialog = new CleanAPKConfirmDialog(activity);
        confirmDialog.setSelectItems(selectItems);
        confirmDialog.setApplyListener(applyListener);
        confirmDialog.setCancelListener(cancelListener);
        confirmDialog.show();
    }

    public void showSelectDialog(ArrayList<ApkFileInfo> datas, Activity activity, View.OnClickListener listener){
        selectDialog = new ApkSelectDialog(activity);
        selectDialog.setData(datas);
        selectDialog.setClickListener(listener);
        selectDialog.show();
    }

    public void showEmptyView()
    {
        if (emptyView != null)
        {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void showLoading()
    {
        if (loadingView != null)
        {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    private void initViews(){
        contentLayout = rootView.findViewById(R.id.all_content_layout);
        loadingView = rootView.findViewById(com.x.s.ig.R.id.page_loading);
        emptyView = rootView.findViewById(R.id.no_data);
        ((TextView) emptyView.findViewById(com.lorvaria.base.R.id.common_no_data_title)).setText(R.string.apkfiles_no_data);

        listView = (ListView) rootView.findViewById(com.lorvaria.base.R.id.listview);
        cleanButton = (CommonCleanButton) rootView.findViewById(R.id.clean_button);
    }
}
