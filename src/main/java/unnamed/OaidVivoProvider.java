package unnamed;

import android.content.Context;
import android.os.SystemProperties;
import android.util.Base64;
import android.util.Log;

import com.bun.miitmdid.core.JLibrary;
import com.bytedance.dr.VivoIdentifier;

public final class OaidVivoProvider implements OaidSource {
    public final static String DEVICE_SUPPORT_PROP;

    static {
        String prop = "";
        try {
            prop = new String(Base64.decode("cGVyc2lzdC5zeXMuaWRlbnRpZmllcmlkLnN1cHBvcnRlZA==".getBytes("UTF-8"), Base64.NO_WRAP));
        } catch (Exception e) {
        }
        DEVICE_SUPPORT_PROP = prop;
    }

    public final static LazyValue<Boolean> supportedFlag = new LazyValue<Boolean>() {
        @Override
        public Boolean create(Object... params) {
            String supported = "0";
            try {
                supported = SystemProperties.get(DEVICE_SUPPORT_PROP, "0");
            } catch (Throwable e) {}
            return "1".equals(supported);
        }
    };

    public VivoIdentifier vivoIdentifier;

    public OaidVivoProvider(Context context) {
        try {
            if (JLibrary.context == null) {
                JLibrary.InitEntry(context);
            }
        } catch (Throwable e) {}
        try {
            this.vivoIdentifier = new VivoIdentifier();
            vivoIdentifier.preloadOaid(context);
        } catch (Throwable e) {
            SdkLog.log("OaidVivo", Log.getStackTraceString(e), null);
        }
    }

    @Override
    public boolean isSupported(Context context){
        return supportedFlag.get();
    }

    public static boolean isSupportedStatic() {
        return supportedFlag.get();
    }

    @Override
    public OaidSource.OaidBean getOaid(Context context) {
        VivoIdentifier vivoIdentifier = this.vivoIdentifier;
        if (vivoIdentifier == null) return null;
        return vivoIdentifier.getOaid(context);
    }
}
