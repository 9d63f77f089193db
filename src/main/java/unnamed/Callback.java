package unnamed;

/**
 * Result of an asynchronous request: the data on success, or the reason it failed.
 */
public interface Callback<T> {

    void onSuccess(T data);

    void onFail(String message);
}
