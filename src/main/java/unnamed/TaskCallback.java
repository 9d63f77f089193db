package unnamed;

/**
 * 任务回调
 *
 */
public interface TaskCallback{
    /**
     * 任务执行回调
     * @param taskState 任务状态
     */
    void onResult(boolean taskState);

    /**
     * 任务进度回调
     * @param progress 进度
     */
    void onProgress(int progress);

    /**
     * 任务完成回调
     * @param position 任务序号
     */
    void onFinish(int position);

}
