package unnamed;

/**
 * Outcome of an upload of the ad statistics, on the main thread.
 */
public interface ResultCallback6 {

    void onSuccess();

    /** @param code 0 when offline, 1 when the request failed */
    void onFailure(int code);
}
