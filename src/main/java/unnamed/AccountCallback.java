package unnamed;

import com.lorvaria.base.bean.mine.account.UserInfoBean;

/**
 * Answer of an account call (sign-in, user info). The same two answers go by several names in the
 * callers; each name hands on to the next, so a callback hears an answer under whichever name it
 * overrides.
 */
public abstract class AccountCallback {

    public void onSuccess(UserInfoBean userInfo) {
        onUserInfoReceived(userInfo);
    }

    public void onUserInfoReceived(UserInfoBean userInfo) {
    }

    public void onError(String message) {
        onFailure(message);
    }

    public void onFailure(String message) {
        onFail(message);
    }

    public void onFail(String message) {
        onMessage(message);
    }

    public void onMessage(String message) {
    }
}
