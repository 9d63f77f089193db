package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * OaidProvider定义获取OAID的方法以及支持情况查询方式
 */
public final class OaidProvider implements OaidSource {

    public static Class<?> oaidClass;
    public static Object oaidProvider;
    public static Method getOaidMethod;

    static {
        try {
            oaidClass = Class.forName("com.android.id.impl.IdProviderImpl");
            oaidProvider = oaidClass.newInstance();
            getOaidMethod = oaidClass.getMethod("getOAID", Context.class);
        } catch (Exception e) {
            String tag = OaidConstants.TAG;
            String message = new StringBuilder("Api#static reflect exception! ").append(e.getMessage()).toString();
            LogPrinter printer = Logger5.logger;
            // only logged when the configured level admits errors
            if (printer != null && Logger5.level <= 6) {
                ((LogPrinter.DefaultPrinter) printer).logError(tag, message, null);
            }
        }
    }

    /**
     * 获取OAID
     *
     * @param context 上下文
     * @return OaidBean
     */
    @Override
    public OaidBean getOaid(Context context) {
        try {
            OaidBean bean = new OaidBean();
            Method method = getOaidMethod;
            Object provider = oaidProvider;
            String oaid;
            if (provider != null && method != null) {
                try {
                    Object result = method.invoke(provider, context);
                    if (result != null) {
                        oaid = (String) result;
                    } else {
                        oaid = null;
                    }
                } catch (Exception e) {
                    oaid = null;
                }
            } else {
                oaid = null;
            }
            bean.oaid = oaid;
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查询设备是否支持获取OAID
     *
     * @param context 上下文
     * @return 支持：true，否则：false
     */
    @Override
    public boolean isSupported(Context context) {
        return oaidClass != null && oaidProvider != null && getOaidMethod != null;
    }

    /**
     * 静态方案：查询设备是否支持获取OAID
     *
     * @return 支持：true，否则：false
     */
    public static boolean isSupportedStatic() {
        return oaidClass != null && oaidProvider != null && getOaidMethod != null;
    }

    /** The OAID that a header's oaid object holds (its id), null when it holds none. */
    public static String extractOaid(JSONObject oaid) {
        return oaid == null ? null : oaid.optString("id", null);
    }
}
