package unnamed;

import org.json.JSONObject;

public class AppInfo {

    private static JSONObject appInfo = new JSONObject();

    public static JSONObject getAppInfo() {
        return appInfo;
    }

    public static void populateAppInfo() {
        try {
            appInfo.put("sdk_version", "200");
            appInfo.put("sdk_version_name", "2.0.0_5.3.0");
            appInfo.put("app_name", AppMeta.getAppName(AppContextProvider.getAppContext()));
            appInfo.put("app_version", AppMeta.getVersionCode(AppContextProvider.getAppContext()) + "");
            appInfo.put("app_version_name", AppMeta.getVersionName(AppContextProvider.getAppContext()));
            appInfo.put("package", AppMeta.getPackageName(AppContextProvider.getAppContext()));
        } catch (Throwable throwable) {
        }
    }
}
