package com.obraren.tool.launch;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lorvaria.cleaner.R;

import unnamed.AdStartCallback;
import unnamed.AuditState;
import unnamed.ChannelUtil;

/**
 * Base of the launch page: first makes sure the user has agreed to the privacy policy, then asks
 * whether the build is under app-store review and hands the answer to
 * {@link AdStartCallback#doSomethingAfterAuditRequest(boolean)}.
 */
public abstract class BaseLaunchActivity extends AppCompatActivity implements AdStartCallback {

    private AlertDialog mPrivacyDialog;

    /**
     * Shows the privacy agreement when it has not been accepted yet; once it is accepted, requests
     * the audit state. Declining it closes the app.
     */
    protected void checkPrivacy() {
        if (ChannelUtil.isAgreed()) {
            requestAuditState();
            return;
        }
        mPrivacyDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.launch_privacy_title)
                .setMessage(R.string.launch_privacy_content)
                .setCancelable(false)
                .setPositiveButton(R.string.launch_privacy_agree, (dialog, which) -> {
                    ChannelUtil.setAgreed(true);
                    requestAuditState();
                })
                .setNegativeButton(R.string.launch_privacy_disagree, (dialog, which) -> finish())
                .create();
        mPrivacyDialog.show();
    }

    private void requestAuditState() {
        AuditState.INSTANCE.check(this, isAuditing -> {
            if (isFinishing()) {
                return;
            }
            doSomethingAfterAuditRequest(isAuditing);
        });
    }

    @Override
    public void onDestroy() {
        if (mPrivacyDialog != null && mPrivacyDialog.isShowing()) {
            mPrivacyDialog.dismiss();
        }
        super.onDestroy();
    }
}
