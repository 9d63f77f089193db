package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * 统计缓存写入者，统计缓存操作在这里完成。
 */
public final class StatCacheWriter implements Handler.Callback, Callable<List<Stat>> {


    private static final int MSG_RESET = 101;
    private static final int MSG_INSERT_JSON = 102;
    private static final int MSG_UPLOAD_CHECK = 103;
    private static final int MSG_INSERT_STAT = 104;
    private volatile boolean invalidationHooked = false;

    private final StatUploadCallback callback;

    private final Handler handler;

    private final StatUploader repository;

    public StatCacheWriter(StatUploadSender upload, StatUploadCallback uploadCallback) {
        this.repository = new StatUploader(upload);
        callback = uploadCallback;


        handler = StatCacheHelper.createHandler(TextDecryptUtils.decrypt(""), this);
    }

    /**
     * 包装Room的invalidation回调，捕获其中抛出的异常
     */
    private void hookInvalidationTracker() {
        if (invalidationHooked) {
            return;
        }

        try {
            InvalidationTracker tracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();

            try {
                // Room invalidation
                Field f = tracker.getClass().getDeclaredField(
                        TextDecryptUtils.decrypt("")
                );
                f.setAccessible(true);
                final Runnable original = (Runnable) f.get(tracker);
                if (original == null) {
                    return;
                }

                Runnable wrapped = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            original.run();
                        } catch (Exception e) {
                            LogUtils.loge(TextDecryptUtils.decrypt(""), e);
                        }
                    }
                };
                f.set(tracker, wrapped);
                invalidationHooked = true;
            } catch (Exception e) {
                LogUtils.loge(TextDecryptUtils.decrypt(""), e);
            }
        } catch (Exception e) {
            LogUtils.loge(TextDecryptUtils.decrypt(""), e);
        }
    }

    private void dispatchMessage(Message msg) {
        Object data = msg.obj;
        JSONObject dataObject;
        switch (msg.what) {
            case MSG_RESET:
                // 清除缓存，准备重新缓存
                StatDatabaseHolder.getDao().clear();
                StatDatabaseHolder.getDao().resetUploading();
                StatCacheHelper.logDebug(TextDecryptUtils.decrypt(""));
                break;
            case MSG_INSERT_JSON:
                dataObject = data instanceof RetryMessage ? (JSONObject) ((RetryMessage) data).payload : (JSONObject) data;
                List<Stat> statList = StatCacheHelper.parseStats(dataObject);
                if (statList != null && !statList.isEmpty()) {
                    StatDatabaseHolder.getDao().insertAll(statList);
                    StatCacheHelper.logDebug(TextDecryptUtils.decrypt("") + statList);
                }
                break;
            case MSG_UPLOAD_CHECK:
                StatCacheHelper.logDebug(TextDecryptUtils.decrypt(""));
                int minCount = data instanceof RetryMessage ? (Integer) ((RetryMessage) data).payload : (Integer) data;
                int totalCount = 0;
                try {
                    totalCount = StatDatabaseHolder.getDao().count();
                } catch (Exception e) {
                    LogUtils.loge(TextDecryptUtils.decrypt(""), e);
                }

                if (callback != null && totalCount != 0) {
                    callback.onStateChanged(2);
                }

                if (totalCount != 0 && totalCount >= minCount) {
                    Callable<List<Stat>> task = this;
                    RoomDatabase db = StatDatabaseHolder.getDatabase();
                    List<Stat> stats = db.runInTransaction(task);
                    repository.upload(stats);

                    StatCacheHelper.logDebug(TextDecryptUtils.decrypt("") + stats);
                }
                break;
            case MSG_INSERT_STAT:
                Stat stat;
                if (data instanceof RetryMessage) {
                    stat = (Stat) ((RetryMessage) data).payload;
                } else {
                    stat = (Stat) data;
                }
                StatDatabaseHolder.getDao().insert(stat);
                StatCacheHelper.logDebug(TextDecryptUtils.decrypt("") + stat);
                break;
            default:
                break;
        }
    }

    private void retryOnLocked(Message msg, SQLiteDatabaseLockedException e) {
        Object data = msg.obj;
        if (data instanceof RetryMessage) {
            RetryMessage retry = (RetryMessage) data;
            if (retry.retried != 1) {
                throw e;
            }
            retry.retried++;

            if (StatDatabaseHolder.getDatabase().inTransaction()) {
                StatDatabaseHolder.getDatabase().endTransaction();
            }
            LogUtils.logd(TextDecryptUtils.decrypt(""), TextDecryptUtils.decrypt(""));
            handler.sendMessageDelayed(Message.obtain(msg), 5000);
        } else {
            RetryMessage retry = new RetryMessage();
            retry.retried = 1;
            retry.payload = data;
            msg.obj = retry;
            LogUtils.logd(TextDecryptUtils.decrypt(""), TextDecryptUtils.decrypt(""));
            handler.sendMessageDelayed(Message.obtain(msg), 3000);
        }
    }

    public void insertStat(String eventId, JSONObject json) {
        Stat stat = StatCacheHelper.createStat(eventId, json);
        Message msg = handler.obtainMessage(MSG_INSERT_STAT, stat);
        handler.sendMessage(msg);
    }

    public void requestReset() {
        Message msg = handler.obtainMessage(MSG_RESET);
        handler.sendMessage(msg);
    }

    public void insertJson(JSONObject requestParams) {
        JSONObject dataObject = RequestUtils.getDataObject(requestParams);
        Message msg = handler.obtainMessage(MSG_INSERT_JSON, dataObject);
        handler.sendMessage(msg);
    }

    public void requestUploadNow() {
        requestUploadCheck(0);
    }

    public void requestUploadCheck(int minCount) {
        Message msg = handler.obtainMessage(MSG_UPLOAD_CHECK, Integer.valueOf(minCount));
        handler.sendMessage(msg);
    }

    /**
     * Room的操作都放在这里集中处理
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg == null) {
            return false;
        }

        hookInvalidationTracker();
        try {
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            retryOnLocked(msg, e);
        }
        return false;
    }

    @Override
    public List<Stat> call() throws Exception {
        StatDatabaseHolder.getDao().resetUploading();
        List<Stat> stats;
        try {
            stats = StatDatabaseHolder.getDao().queryPending();
        } catch (Exception e) {
            stats = new ArrayList<>();
            LogUtils.loge(TextDecryptUtils.decrypt(""), e);
        }

        List<String> ids = new ArrayList<>();
        if (stats.isEmpty()) {
            return stats;
        }

        for (Stat stat : stats) {
            ids.add(stat.sessionId);
        }

        StatDatabaseHolder.getDao().markUploading(ids);

        return stats;
    }

    /**
     * 仅用于消息重新发送
     */
    public static class RetryMessage {
        //是否已经重试过
        public int retried;

        public Object payload;

        private RetryMessage() {
        }
    }


}
