package unnamed;

/**
 * Answer of a request to the app's server, on the main thread: the reply parsed into the model
 * type the callback names, or the error message.
 *
 * @param <T> the model the reply is parsed into
 */
public interface ResponseCallback<T extends ResponseModel> {

    void onSuccess(T model);

    void onError(String message);
}
