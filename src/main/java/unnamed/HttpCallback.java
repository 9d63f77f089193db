package unnamed;

import com.bx.adsdk.bean.ResponsBean;

/**
 * Result callback of {@link HttpRequester}: the parsed reply on success, or an error code and
 * message on failure. Both run on the main thread.
 */
public interface HttpCallback {

    void onSuccess(ResponsBean response);

    void onFailure(String code, String message);
}
