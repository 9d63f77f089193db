package unnamed;

public interface ResultCallback2<T> {

    /**
     * 处理结果: 成功
     */
    void onSuccess(T result);

    /**
     * 处理结果: 失败
     */
    void onFailure(String errorMsg);
}
