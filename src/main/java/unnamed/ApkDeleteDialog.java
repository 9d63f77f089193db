package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

/**
 * Shows one installation package (name, version, size, path) and offers to delete or install it.
 */
public class ApkDeleteDialog extends Dialog {

    private ApkFileInfo apkInfo;
    private View.OnClickListener applyListener;
    private View.OnClickListener cancelListener;
    private View.OnClickListener installListener;

    public ApkDeleteDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apk_delete);
        if (apkInfo != null) {
            ((TextView) findViewById(R.id.tv_dialog_title)).setText(apkInfo.getName());
            ((TextView) findViewById(R.id.tv_dialog_message)).setText(getContext().getString(
                    R.string.apk_delete_detail, apkInfo.getVersionName(), apkInfo.getSizeText(), apkInfo.getPath()));
        }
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
        findViewById(R.id.tv_dialog_install).setOnClickListener(v -> {
            if (installListener != null) {
                installListener.onClick(v);
            }
            dismiss();
        });
    }

    public void setApkInfo(ApkFileInfo apkInfo) {
        this.apkInfo = apkInfo;
    }

    public void setApplyListener(View.OnClickListener applyListener) {
        this.applyListener = applyListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setInstallListener(View.OnClickListener installListener) {
        this.installListener = installListener;
    }
}
