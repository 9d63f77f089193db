package unnamed;

/**
 * 加载监听接口
 */
public interface LoadListener {
    void complete();

    /**
     * Reports a non-fatal problem; loading may still complete afterwards.
     */
    void onWarning(String message);

    void onError(String message);
}
