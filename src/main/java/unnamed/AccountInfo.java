package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorvaria.base.bean.mine.account.UserInfoBean;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

/**
 * The user's account as the app knows it: product and channels, device ids and the signed-in
 * user. Set up once from the application with the app's {@link QuavafenParams}.
 */
public class AccountInfo {

    private static final String PREFS_NAME = "account_info";
    private static final String KEY_ACCOUNT_TYPE = "account_type";
    private static final String KEY_CODE = "code";
    private static final String KEY_BACKSTAGE_START = "backstage_start";

    private static final AccountInfo INSTANCE = new AccountInfo();

    private Context context;
    private QuavafenParams params;

    private AccountInfo() {
    }

    public static AccountInfo getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, QuavafenParams params) {
        INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        INSTANCE.params = params;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The product id the app was set up with.
     */
    public String getProductId() {
        return params != null && params.getAppKey() != null ? params.getAppKey() : "";
    }

    /**
     * The channel the app was set up with.
     */
    public String getChannel() {
        return params != null && params.getChannel() != null ? params.getChannel() : "";
    }

    /**
     * The attribution channel the user came through, "" until it is known.
     */
    public String getSubChannel() {
        return ChannelUtil.getValue();
    }

    public String getDeviceId() {
        return DeviceIdHelper2.getDeviceId(context);
    }

    public String getOaid() {
        String oaid = SceneAdSdk.getMdidInfo().getOaid();
        return oaid != null ? oaid : "";
    }

    public String getUserId() {
        UserInfoBean user = getUser();
        return user != null && user.userId != null ? user.userId : "";
    }

    public String getToken() {
        UserInfoBean user = getUser();
        return user != null && user.accessToken != null ? user.accessToken : "";
    }

    /**
     * The account type the account server gave the user, "" before it answered.
     */
    public String getAccountType() {
        return prefs().getString(KEY_ACCOUNT_TYPE, "");
    }

    /**
     * The account server's status code for the user, "" before it answered.
     */
    public String getCode() {
        return prefs().getString(KEY_CODE, "");
    }

    /**
     * Whether the account server allows starting pages from the background.
     */
    public boolean isBackstageStartEnabled() {
        return prefs().getBoolean(KEY_BACKSTAGE_START, false);
    }

    private UserInfoBean getUser() {
        String loginInfo = AppPreferences.getLoginInfo();
        if (TextUtils.isEmpty(loginInfo)) {
            return null;
        }
        try {
            return JSON.parseObject(loginInfo, UserInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }
}
