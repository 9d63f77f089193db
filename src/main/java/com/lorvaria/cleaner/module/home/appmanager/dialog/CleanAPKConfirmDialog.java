package com.lorvaria.cleaner.module.home.appmanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import java.util.ArrayList;

import unnamed.ApkFileInfo;
import unnamed.FileSizeFormatter;

/**
 * Asks before the selected installation packages are deleted, naming how many and how much
 * space they take.
 */
public class CleanAPKConfirmDialog extends Dialog {

    private ArrayList<ApkFileInfo> selectItems;
    private View.OnClickListener applyListener;
    private View.OnClickListener cancelListener;

    public CleanAPKConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clean_apk_confirm);
        long total = 0;
        int count = selectItems == null ? 0 : selectItems.size();
        if (selectItems != null) {
            for (ApkFileInfo info : selectItems) {
                total += info.getSize();
            }
        }
        TextView message = findViewById(R.id.tv_dialog_message);
        message.setText(getContext().getString(R.string.apk_clean_confirm_message, count,
                FileSizeFormatter.formatSize(total)));
        findViewById(R.id.tv_dialog_apply).setOnClickListener(v -> {
            if (applyListener != null) {
                applyListener.onClick(v);
            }
            dismiss();
        });
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismiss();
        });
    }

    public void setSelectItems(ArrayList<ApkFileInfo> selectItems) {
        this.selectItems = selectItems;
    }

    public void setApplyListener(View.OnClickListener applyListener) {
        this.applyListener = applyListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}
