package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import java.security.MessageDigest;

public class DeviceIdClient extends DeviceIdBase {

    private String signatureHash;

    public DeviceIdClient(Context context) {
        super(context);
    }

    @Override
    public DeviceIdBase.IdResult buildIdsResult(IBinder binder) {
        DeviceIdBase.IdResult result = new DeviceIdBase.IdResult();
        result.primaryId = this.queryIdValue(binder, StringTable.get(90));
        result.secondaryId = this.queryIdValue(binder, StringTable.get(91));
        result.auxiliaryId = this.queryIdValue(binder, StringTable.get(92));
        return result;
    }

    @Override
    public Intent createServiceIntent() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(StringTable.get(87), StringTable.get(88)));
        intent.setAction(StringTable.get(89));
        return intent;
    }

    @Override
    public synchronized boolean isServiceInstalled() {
        PackageInfo packageInfo;
        boolean installed = false;
        try {
            packageInfo = this.context.getPackageManager().getPackageInfo(StringTable.get(87), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (packageInfo != null && packageInfo.getLongVersionCode() >= 1L) {
                    installed = true;
                }
            } else {
                if (packageInfo != null && packageInfo.versionCode >= 1) {
                    installed = true;
                }
            }
        } catch (Throwable e) {
        }

        return installed;
    }

    private final String queryIdValue(IBinder binder, String key) {
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        // SHA1 of the first signing certificate, computed once
        if (TextUtils.isEmpty(signatureHash)) {
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                Signature[] signs = pi.signatures;
                if (signs != null && signs.length > 0) {
                    Signature sign = signs[0];
                    byte[] signBytes = sign.toByteArray();

                    MessageDigest digest = MessageDigest.getInstance("SHA1");
                    if (digest != null) {
                        byte[] digestBytes = digest.digest(signBytes);

                        StringBuilder hexString = new StringBuilder();
                        for (byte digestByte : digestBytes) {
                            hexString.append(Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
                        }
                        signatureHash = hexString.toString();
                    }
                }
            } catch (Throwable e) {
            }
        }
        return callService(key, binder, StringTable.get(93), 1, packageName, signatureHash, key);
    }
}
