package unnamed;

import android.app.Activity;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.obraren.sceneadsdk.activityUsageTimeUpload.UploadWorker;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.Calendar;

public class ActivityUsageTimer {

    /**
     * Log 日志 tag
     */
    public static final String LOG_TAG = StringDecoder.decode("");

    /**
     * 传递页面停留时间参数
     */
    public static final String KEY_DURATION = StringDecoder.decode("");

    /**
     * 传递次数参数
     */
    public static final String KEY_COUNT = StringDecoder.decode("");

    private static final int MIN_INTERVAL_MS = 60 * 1000;

    private static final int MAX_INTERVAL_MS = 3 * 60 * 1000;

    /**
     * 过滤掉不需要的窗体
     */
    public static final String[] ACTIVITY_FILTER_NAMES = {
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")
    };

    /**
     * 需要统计的 Activity 类名
     */
    private final String activityName;

    /**
     * 当天次数
     */
    private int dailyCount;

    /**
     * 一年中的一天
     */
    private int dayOfYear;

    /**
     * 重置计时的任务
     */
    private final Runnable timeoutTask;

    /**
     * 保存次数和日期的存储
     */
    private AttributionPreferences store;

    /**
     * 开始计时时间
     */
    private long startTime;

    /**
     * 停留时长（毫秒）
     */
    private long durationMs;

    /**
     * 定时任务
     */
    private PeriodicTaskScheduler timer;

    private boolean paused;

    public ActivityUsageTimer(String canonicalName) {
        this.activityName = canonicalName;
        timeoutTask = new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        };
        startTime = 0;
        durationMs = 0;
        paused = false;

        loadStoredCounts();
    }

    private void updateDailyCount(boolean increase) {
        // 今天是一年中的第几天
        int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (this.dayOfYear == dayOfYear){
            if (increase){
                dailyCount++;
            }
        } else {
            dailyCount = 1;
            this.dayOfYear = dayOfYear;
        }
    }

    /**
     * 计算停留的时间
     */
    private long elapsedSinceStart() {
        return System.currentTimeMillis() - startTime;
    }

    /**
     * 获取秒
     */
    private int elapsedSeconds() {
        return (int)(durationMs / 1000);
    }

    private void loadStoredCounts() {
        store = new AttributionPreferences(SceneAdSdk.getApplication(), StringDecoder.decode(""));
        dailyCount = store.getInt(StringDecoder.decode(""));
        dayOfYear = store.getInt(StringDecoder.decode(""));
        // 今天是一年中的第几天
        int currentDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear != currentDayOfYear){
            // 保存的日期不是今天，重新计数
            dailyCount = 0;
            dayOfYear = currentDayOfYear;
        }
    }

    /**
     * 过滤掉不需要统计的窗体
     */
    private boolean isFilteredActivity(String activityName) {
        for (String name : ACTIVITY_FILTER_NAMES) {
            if (activityName.contains(name)) {
                return true;
            }
        }
        return false;
    }

    private boolean isTrackedActivity(Activity a) {
        return a.getClass().getCanonicalName().equals(activityName);
    }

    /**
     * 是否已创建定时器
     */
    private boolean hasTimer() {
        return timer != null;
    }

    private void onTimeout() {
        LogUtils.logi(LOG_TAG, StringDecoder.decode(""));
        toggleTimer();
    }

    private void uploadUsage() {
        Data.Builder builder = new Data.Builder();
        durationMs = elapsedSinceStart();
        updateDailyCount(false);
        saveStoredCounts();
        builder.putInt(KEY_DURATION, (int)durationMs);
        builder.putInt(KEY_COUNT, dailyCount);

        OneTimeWorkRequest uploadWork =
                new OneTimeWorkRequest.Builder(UploadWorker.class)
                        .setInputData(builder.build())
                        .build();

        WorkManager.getInstance(SceneAdSdk.getApplication()).enqueue(uploadWork);
    }

    /**
     * 重置状态
     */
    private void toggleTimer(){
        if (paused){
            // 已暂停，清空起始时间
            paused = false;
            startTime = 0;
        } else {
            startTime = System.currentTimeMillis();
        }

        durationMs = 0;
    }

    private void saveStoredCounts() {
        store.putInt(StringDecoder.decode(""), dailyCount);
        store.putInt(StringDecoder.decode(""), dayOfYear);
    }

    public void onActivityResumed(Activity activity) {
        if (!isTrackedActivity(activity)) {
            return;
        }

        // 当天次数加 1
        updateDailyCount(true);
        saveStoredCounts();
    }

    public void onActivityStarted(Activity activity, int timeout) {
        if (null == timer && isTrackedActivity(activity)) {
            timer = new PeriodicTaskScheduler();
            timer.schedule(new UploadTask(), MIN_INTERVAL_MS, MAX_INTERVAL_MS);
            LogUtils.logi(LOG_TAG, StringDecoder.decode(""));
        }

        if (hasTimer()) {
            LogUtils.logi(LOG_TAG, StringDecoder.decode(""));

            if (startTime != 0){
                durationMs = elapsedSinceStart();
                LogUtils.logi(LOG_TAG, StringDecoder.decode("") + elapsedSeconds() + StringDecoder.decode(""));
            } else {
                String activeName = activity.getClass().getSimpleName();

                if (!isFilteredActivity(activeName)){
                    startTime = System.currentTimeMillis();
                    if (null != timer) {
                        timer.start();
                    }

                    LogUtils.logi(LOG_TAG, StringDecoder.decode(""));
                } else {
                    LogUtils.logw(LOG_TAG, StringDecoder.decode("") + activeName);
                }
            }
        }
    }

    public void onActivityStopped(Activity activity, int timeout) {
        if (!hasTimer()){
            return;
        }

        durationMs = elapsedSinceStart();
        if (0 == timeout){
            if (isFilteredActivity(activity.getClass().getSimpleName())){
                LogUtils.logw(LOG_TAG, StringDecoder.decode("") + activity.getClass().getSimpleName());
                return;
            }

            LogUtils.logi(LOG_TAG, StringDecoder.decode(""));
            paused = true;
            timer.runNow();
        }

        LogUtils.logi(LOG_TAG, StringDecoder.decode("") + elapsedSeconds() + StringDecoder.decode(""));
    }

    /**
     * 上传停留时间并重置计时
     */
    public class UploadTask implements Runnable {

        private UploadTask() {
        }

        @Override
        public void run() {
            uploadUsage();
            ThreadUtils.post(timeoutTask);
        }


    }

}
