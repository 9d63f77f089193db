package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.json.JSONException;
import org.json.JSONObject;

public class SignatureHashItem extends InfoLoader {
    public final Context context;

    public SignatureHashItem(Context context) {
        super(true, false);
        this.context = context;
    }

    @Override
    public boolean fill(JSONObject json) throws JSONException {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.error("U SHALL NOT PASS!", e);
        }
        String sig = null;
        if ((packageInfo != null) && (packageInfo.signatures != null) && (packageInfo.signatures.length > 0)) {
            Signature signature = packageInfo.signatures[0];
            if (signature != null) {
                sig = HashUtils.hash(signature.toByteArray());
            }
        }
        if (sig != null) {
            json.put("sig_hash", sig);
        }
        return true;
    }
}
