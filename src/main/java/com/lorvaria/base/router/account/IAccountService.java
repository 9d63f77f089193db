package com.lorvaria.base.router.account;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvaria.base.bean.mine.account.UserInfoBean;

import unnamed.AccountCallback;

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
}
