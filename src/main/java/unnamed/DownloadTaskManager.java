package unnamed;

import android.text.TextUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.encode.EncodeUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DownloadTaskManager {
    private static final String LOG_TAG = StringDecoder.decode("");
    private static final String DOWNLOAD_DIR_NAME = StringDecoder.decode("");
    private static final List<BaseDownloadTask> taskList = new ArrayList();
    private static final List<DownloadRecord> pausedTasks = new ArrayList();

    public static String getDownloadDir() {
        return getCacheDir2() + File.separator + DOWNLOAD_DIR_NAME;
    }

    public static String getDownloadFilePath(String fileName) {
        return getDownloadDir() + File.separator + fileName;
    }

    public static String getCacheDir2() {
        return SceneAdSdk.getApplication().getCacheDir().getAbsolutePath();
    }

    public static String buildCacheFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String substring = url.substring(url.lastIndexOf(StringDecoder.decode("")));
        return EncodeUtils.f(url) + substring;
    }

    public static String getCacheFilePath(String url) {
        return getDownloadFilePath(buildCacheFileName(url));
    }

    public static synchronized void pauseAllTasks() {
        synchronized (DownloadTaskManager.class) {
            for (BaseDownloadTask download : taskList) {
                if (download.isRunning()) {
                    download.pause();
                    DownloadRecord downloadRecord = new DownloadRecord();
                    DownloadRecord.setUrl(downloadRecord, download.getUrl());
                    DownloadRecord.setFileName(downloadRecord, new File(download.getPath()).getName());
                    if ((download instanceof DownloadTask)) {
                        DownloadTask listenerDownloadTask = (DownloadTask) download;
                        if (listenerDownloadTask.getFinishListenerList() != null && listenerDownloadTask.getFinishListenerList().size() > 0) {
                            DownloadRecord.setListener(downloadRecord, new WeakReference(listenerDownloadTask.getFinishListenerList().get(0)));
                        }
                    }
                    pausedTasks.add(downloadRecord);
                }
            }
            taskList.clear();
        }
    }

    public static synchronized void resumePausedTasks() {
        synchronized (DownloadTaskManager.class) {
            for (DownloadRecord downloadRecord : pausedTasks) {
                BaseDownloadTask.FinishListener downloadTaskCallback = DownloadRecord.getListener(downloadRecord) != null ? (BaseDownloadTask.FinishListener) DownloadRecord.getListener(downloadRecord).get() : null;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecoder.decode(""));
                stringBuilder.append(DownloadRecord.getUrl(downloadRecord));
                stringBuilder.append(StringDecoder.decode(""));
                stringBuilder.append(DownloadRecord.getFileName(downloadRecord));
                LogUtils.logi(null, stringBuilder.toString());
                startDownload(DownloadRecord.getUrl(downloadRecord), DownloadRecord.getFileName(downloadRecord), downloadTaskCallback);
            }
            pausedTasks.clear();
        }
    }

    public static synchronized void startDownload(String url, String fileName, BaseDownloadTask.FinishListener downloadTaskCallback) {
        synchronized (DownloadTaskManager.class) {
            BaseDownloadTask downloadTask = FileDownloader.getImpl().create(url);
            taskList.add(downloadTask);
            downloadTask.setPath(getDownloadFilePath(fileName)).setTag(url).setForceReDownload(true).setAutoRetryTimes(3).setCallbackProgressMinInterval(1000).addFinishListener(finishedTask -> {
                if (downloadTaskCallback != null) {
                    downloadTaskCallback.over(finishedTask);
                }
            }).setListener(new DownloadEventListener() {
                @Override
                public void onCompleted(BaseDownloadTask task) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(task.getTag());
                    stringBuilder.append(StringDecoder.decode(""));
                    LogUtils.logi(DownloadTaskManager.LOG_TAG, stringBuilder.toString());
                }

                @Override
                public void onWarn(BaseDownloadTask task) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(task.getTag());
                    stringBuilder.append(StringDecoder.decode(""));
                    LogUtils.logi(DownloadTaskManager.LOG_TAG, stringBuilder.toString());
                }

                @Override
                public void onError(BaseDownloadTask task, Throwable error) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(task.getTag());
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(error.getMessage());
                    LogUtils.loge(DownloadTaskManager.LOG_TAG, stringBuilder.toString());
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(StringDecoder.decode(""));
                    stringBuilder2.append(task.getTag());
                    stringBuilder2.append(StringDecoder.decode(""));
                    LogUtils.logw(DownloadTaskManager.LOG_TAG, stringBuilder2.toString());
                }

                @Override
                public void onPaused(BaseDownloadTask task, int current, int total) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(task.getTag());
                    stringBuilder.append(StringDecoder.decode(""));
                    LogUtils.logi(DownloadTaskManager.LOG_TAG, stringBuilder.toString());
                }

                @Override
                public void onProgress(BaseDownloadTask task, int current, int total) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(task.getTag());
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(total);
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(current);
                    LogUtils.logi(DownloadTaskManager.LOG_TAG, stringBuilder.toString());
                }

                @Override
                public void onRetry(BaseDownloadTask task, Throwable error, int retryingTimes, int current) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(task.getTag());
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(retryingTimes);
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(Thread.currentThread());
                    LogUtils.logw(DownloadTaskManager.LOG_TAG, stringBuilder.toString());
                }
            });
            downloadTask.start();
        }
    }

    public static final class DownloadRecord {
        private String url;
        private String fileName;
        private WeakReference<BaseDownloadTask.FinishListener> listener;

        private DownloadRecord() {
        }

        public static String getUrl(DownloadRecord downloadRecord) {
            return downloadRecord.url;
        }

        public static String setUrl(DownloadRecord downloadRecord, String url) {
            downloadRecord.url = url;
            return url;
        }

        public static String getFileName(DownloadRecord downloadRecord) {
            return downloadRecord.fileName;
        }

        public static String setFileName(DownloadRecord downloadRecord, String fileName) {
            downloadRecord.fileName = fileName;
            return fileName;
        }

        public static WeakReference getListener(DownloadRecord downloadRecord) {
            return downloadRecord.listener;
        }

        public static WeakReference setListener(DownloadRecord downloadRecord, WeakReference weakReference) {
            downloadRecord.listener = weakReference;
            return weakReference;
        }
    }
}
