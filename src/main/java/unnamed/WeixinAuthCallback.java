package unnamed;

/**
 * Hears a WeChat authorization: the user's WeChat profile, a cancel by the user, or an error.
 */
public interface WeixinAuthCallback {

    void onSuccess(RequestParams params);

    void onCancel();

    void onError(String msg);
}
