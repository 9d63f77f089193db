package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorvaria.base.bean.mine.account.UserInfoBean;

/**
 * Reads the signed-in user that an earlier version of the app stored.
 */
public class UserInfoReader {

    /**
     * The stored user's name, or "" when no user is stored.
     */
    public static String getUserName(Context context) {
        String loginInfo = AppPreferences.getLoginInfo();
        if (TextUtils.isEmpty(loginInfo)) {
            return "";
        }
        try {
            UserInfoBean userInfo = JSON.parseObject(loginInfo, UserInfoBean.class);
            return userInfo == null || userInfo.weixinName == null ? "" : userInfo.weixinName;
        } catch (Exception e) {
            return "";
        }
    }
}
