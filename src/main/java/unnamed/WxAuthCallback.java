package unnamed;

/**
 * 微信授权回调接口
 *
 */
public interface WxAuthCallback {

    /**
     * 授权成功
     *
     * @param data
     */
    void onSuccess(RequestParams data);

    /**
     * 授权失败
     *
     * @param errorMsg
     */
    void onError(String errorMsg);

    /**
     * 取消授权
     */
    void onCancel();

    /**
     * 微信未安装提示文案
     */
    String WX_NOT_INSTALLED = "微信未安装";
}
