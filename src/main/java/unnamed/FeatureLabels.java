package unnamed;

import java.util.HashMap;

public class FeatureLabels {
    public static String CLEAN_KEY = "clean";
    public static String BOOST_KEY = "boost";
    public static String WX_CLEAN_KEY = "wx_clean";
    public static String APP_KEY = "app";
    public static String PHOTO_KEY = "phto";
    public static String NOTIFY_KEY = "notify";
    public static String SECRET_KEY = "secret";
    public static String COOL_KEY = "cool";
    public static String GAME_KEY = "game";

    public static String HOME_LIST_KEY = "home_list";
    public static String HOME_TITLEBAR_KEY = "home_titlebara";

    private static HashMap<String, String> labelMap;

    private static void initLabels() {
        labelMap = new HashMap<>();
        labelMap.put(CLEAN_KEY, "垃圾清理");
        labelMap.put(BOOST_KEY, "手机加速");
        labelMap.put(WX_CLEAN_KEY, "微信专清");
        labelMap.put(APP_KEY, "应用管理");
        labelMap.put(PHOTO_KEY, "相册瘦身");
        labelMap.put(NOTIFY_KEY, "通知栏管理");
        labelMap.put(SECRET_KEY, "应用锁");
        labelMap.put(COOL_KEY, "CPU温度");
        labelMap.put(GAME_KEY, "游戏加速器");
        labelMap.put(HOME_LIST_KEY, "首页列表功能受损");
        labelMap.put(HOME_TITLEBAR_KEY, "首页顶部栏警示标志");
    }

    public static String getLabel(String key) {
        if (labelMap == null) {
            initLabels();
        }
        return labelMap.get(key);
    }
}
