package unnamed;

/**
 * Hears an authorization: its answer, a cancel by the user, or an error.
 */
public interface LoginCallback {

    void onSuccess(String data);

    void onCancel();

    void onError(String msg);
}
