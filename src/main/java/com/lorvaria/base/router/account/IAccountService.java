package com.lorvaria.base.router.account;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvaria.base.bean.mine.account.UserInfoBean;

import unnamed.AccountCallback;
import unnamed.LoginCallback;
import unnamed.RequestParams;
import unnamed.WxAuthCallback;

/**
 * Account provider (ARouter): the signed-in user, its token and open id, and the calls that
 * sign in or refresh the user.
 */
public interface IAccountService extends IProvider {

    String getToken();

    String getOpenId();

    UserInfoBean getUserInfo();

    void saveUserInfo(UserInfoBean userInfo);

    void login(AccountCallback callback);

    void fetchUserInfo(AccountCallback callback);

    /**
     * The callback hears the next sign-in result.
     */
    void registerCallback(AccountCallback callback);

    /**
     * Asks WeChat for the user's profile.
     */
    void weixinAuthorize(Context context, WxAuthCallback callback);

    /**
     * Signs in with the WeChat profile of {@link #weixinAuthorize}.
     */
    void loginByWeixin(RequestParams params, AccountCallback callback);

    /**
     * Asks the user to authorize the app with the given authorization info.
     */
    void authorize(Activity activity, String authInfo, LoginCallback callback);
}
