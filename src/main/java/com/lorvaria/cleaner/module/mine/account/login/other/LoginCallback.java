package com.lorvaria.cleaner.module.mine.account.login.other;

/**
 * Hears a sign-in: the way the user chose, then its end.
 */
public interface LoginCallback {

    /** The ways to sign in. */
    enum LOGIN_STYLE {
        WEIXIN
    }

    void onLoginStyle(LOGIN_STYLE loginStyle);

    void onSuccess();

    void onError();
}
