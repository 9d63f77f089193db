package unnamed;

/**
 * The way back into a web page: a bridge method hands the page its answer through it.
 * {@link #complete} gives the final answer, {@link #setProgressData} an answer on the way (the
 * page may hear more); both go out through {@link #executeCallback}.
 */
public interface JsCallback {

    void executeCallback(Object... messages);

    default void complete(String result) {
        executeCallback(result);
    }

    default void setProgressData(String data) {
        executeCallback(data);
    }
}
