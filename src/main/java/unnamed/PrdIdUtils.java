package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

public class PrdIdUtils {
    public static final String PRODUCT_PLACEHOLDER = StringDecoder.decode("");
    public static final String PACKAGE_PLACEHOLDER = StringDecoder.decode("");
    public static String PRDID_TYPE_15100 = StringDecoder.decode("");
    public static String PRDID_TYPE_14000 = StringDecoder.decode("");
    public static String PRDID_TYPE_15000 = StringDecoder.decode("");
    public static String PRDID_TYPE_DEFAULT = StringDecoder.decode("");
    public static String PRDID_TYPE_17400 = StringDecoder.decode("");

    private static String cachedPackageName;

    public static String cachedRewardUnit;

    public static String classifyPrdid(String prdid) {
        if (!StringUtils.isTrimEmpty(prdid)) {
            try {
                int prdid_number = Integer.parseInt(prdid);

                if (14000 <= prdid_number && prdid_number <= 14499) {
                    return PRDID_TYPE_14000;
                }
                if (15100 <= prdid_number && prdid_number <= 15999) {
                    return PRDID_TYPE_15100;
                }
                if (-1 <= prdid_number && prdid_number <= 1499) {
                    return PRDID_TYPE_DEFAULT;
                }
                if (15000 <= prdid_number && prdid_number <= 15099) {
                    return PRDID_TYPE_15000;
                }
                if (17400 <= prdid_number && prdid_number <= 17499) {
                    return PRDID_TYPE_17400;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return prdid;
    }

    /**
     * 获取奖励单位
     *
     * @return
     */
    public static String getRewardUnit2() {
        if (!TextUtils.isEmpty(cachedRewardUnit)) {
            return cachedRewardUnit;
        }

        String rewardUnit = "";
        String defaultRewardUnit = StringDecoder.decode("");

        String prdid = SceneAdSdk.getPrdid();

        if (SceneAdSdk.getParams() != null) {
            rewardUnit = SceneAdSdk.getParams().getRewardUnit();
        }

        if (!TextUtils.isEmpty(rewardUnit)) {
            cachedRewardUnit = rewardUnit;
            return rewardUnit;
        }

        if (StringDecoder.decode("").equals(prdid)) {
            cachedRewardUnit = StringDecoder.decode("");
            return cachedRewardUnit;
        }

        cachedRewardUnit = defaultRewardUnit;
        return defaultRewardUnit;
    }

    /**
     * 特殊的prdid
     *
     * @return
     */
    public static boolean isSpecialPrdid() {
        String prdid = SceneAdSdk.getPrdid();
        try {
            int prdid_i = Integer.valueOf(prdid);

            if (14000 <= prdid_i && prdid_i <= 14499) {
                return true;
            }

            return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String replacePackageName(Context context, String string) {
        if (context == null || TextUtils.isEmpty(string)) {
            return string;
        }

        if(TextUtils.isEmpty(cachedPackageName)){
            cachedPackageName = AppUtils2.getAppName(context,context.getPackageName());
        }

        return string.replaceAll(PACKAGE_PLACEHOLDER, cachedPackageName);
    }

    public static String replaceRewardUnit(String string) {
        if (TextUtils.isEmpty(string)) {
            return string;
        }

        return string.replaceAll(PRODUCT_PLACEHOLDER, getRewardUnit2());
    }

    /**
     * 特殊替换textview文字
     */
    public static void replaceRewardUnitInView(TextView view) {
        if (view == null) {
            return;
        }

        CharSequence originText = view.getText();
        if (originText instanceof String) {
            String replacedText = ((String) originText).replaceAll(PRODUCT_PLACEHOLDER, getRewardUnit2());
            view.setText(replacedText);
        }
    }
}
