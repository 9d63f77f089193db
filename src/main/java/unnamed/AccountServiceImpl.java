package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvaria.base.bean.mine.account.UserInfoBean;
import com.lorvaria.base.router.account.IAccountService;
import com.obraren.sceneadsdk.base.beans.wx.WxLoginResult;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The account provider: the signed-in user is the one {@link UserInfoManager} keeps; signing in
 * happens on the login page, with WeChat.
 */
@Route(path = "/account/provider/AccountService")
public class AccountServiceImpl implements IAccountService {

    private Context context;

    private final List<AccountCallback> callbacks = new CopyOnWriteArrayList<>();

    private AccountCallback loginCallback;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public String getToken() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo != null ? userInfo.accessToken : null;
    }

    @Override
    public String getOpenId() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo != null ? userInfo.userId : null;
    }

    @Override
    public UserInfoBean getUserInfo() {
        return UserInfoManager.getInstance().getUserInfo();
    }

    @Override
    public void saveUserInfo(UserInfoBean userInfo) {
        UserInfoManager.getInstance().setUserInfo(userInfo);
    }

    /** Opens the login page; the callback hears how the sign-in ends. */
    @Override
    public void login(AccountCallback callback) {
        callbacks.remove(loginCallback);
        loginCallback = callback;
        registerCallback(callback);
        RouteNavigator.getInstance().build("/account/login").navigation(context);
    }

    @Override
    public void fetchUserInfo(AccountCallback callback) {
        UserInfoManager.getInstance().refreshUserInfo(callback);
    }

    @Override
    public void registerCallback(AccountCallback callback) {
        callbacks.add(callback);
    }

    /**
     * WeChat gives the profile to the app only through its app, and the code it answers with is
     * traded for the profile by the account server, which can't be had here.
     */
    @Override
    public void weixinAuthorize(Context context, WxAuthCallback callback) {
        if (!WXAPIFactory.createWXAPI(context, "").isWXAppInstalled()) {
            callback.onError(WxAuthCallback.WX_NOT_INSTALLED);
            return;
        }
        callback.onError("No account server to read the WeChat profile");
    }

    @Override
    public void loginByWeixin(RequestParams params, AccountCallback callback) {
        WxLoginResult login = new WxLoginResult();
        login.setOpenId(params.id);
        WxLoginResult.UserInfo profile = new WxLoginResult.UserInfo();
        profile.setNickName(params.nickName);
        profile.setIconUrl(params.headImgUrl);
        login.setUserInfo(profile);
        new WxLoginManager(context).loginWithWeixin(login, result -> {
            UserInfoBean userInfo = new UserInfoBean();
            userInfo.userId = result.getUserId();
            userInfo.weixinName = params.nickName;
            userInfo.headImgUrl = params.headImgUrl;
            userInfo.bindWeixinFlag = result.isBindWeixinFlag();
            saveUserInfo(userInfo);
            callback.onSuccess(userInfo);
            for (AccountCallback registered : callbacks) {
                registered.onSuccess(userInfo);
            }
            callbacks.clear();
        }, error -> {
            callback.onFailure(error.getMessage());
            for (AccountCallback registered : callbacks) {
                registered.onFailure(error.getMessage());
            }
            callbacks.clear();
        });
    }

    /** The authorization SDK this takes (Alipay's) is not in this build. */
    @Override
    public void authorize(Activity activity, String authInfo, LoginCallback callback) {
        callback.onError("No authorization service");
    }
}
