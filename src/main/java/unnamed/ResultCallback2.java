package unnamed;

public interface ResultCallback2 {

    /**
     * 处理结果
     * @param success true成功, false失败
     */
    void onResult(boolean success, String errorMsg);
}
