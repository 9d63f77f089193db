package unnamed;

import android.os.Handler;
import android.os.Message;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public class PeriodicTaskScheduler {
    private static final int MSG_RESTART = 0;
    private static final int MSG_START_DELAYED = 1;
    private static final int MSG_SCHEDULE = 2;
    private static final int MSG_RUN_TASK = 3;

    private Handler handler = new TaskHandler();

    private long startDelay;
    private long period;
    private Runnable task;

    private AttributionPreferences preferences = new AttributionPreferences(SceneAdSdk.getApplication(), StringDecoder.decode(""));

    private boolean consented = preferences.getBoolean(StringDecoder.decode(""), false);

    private boolean stopped = true;

    private void markFinished() {
        consented = true;
        preferences.putBoolean(StringDecoder.decode(""), true);
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public void runNow() {
        stop();

        task.run();

        if (!consented) {
            markFinished();
        }
    }

    public void stop() {
        handler.removeMessages(MSG_START_DELAYED);
        handler.removeMessages(MSG_SCHEDULE);
        handler.removeMessages(MSG_RUN_TASK);

        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));

        stopped = true;
    }

    public void start() {
        if (stopped) {
            if (!consented) {
                // 尚未标记完成，则隔startDelay时间运行一次task
                handler.sendEmptyMessage(MSG_START_DELAYED);
            } else {
                // 已标记完成，则每隔period时间运行一次task
                handler.sendEmptyMessage(MSG_SCHEDULE);
            }
        }

        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));

        stopped = false;
    }

    public void schedule(Runnable task, long delay, long period) {
        this.task = task;
        this.startDelay = delay;
        this.period = period;

        start();
    }

    public class TaskHandler extends Handler {

        private TaskHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RESTART:
                    removeMessages(MSG_RUN_TASK);
                    sendEmptyMessageDelayed(MSG_RUN_TASK, period);
                    break;
                case MSG_START_DELAYED:
                    Message newMsg = Message.obtain();
                    newMsg.what = MSG_RUN_TASK;
                    newMsg.arg1 = (int) startDelay;

                    sendMessageDelayed(newMsg, startDelay);
                    break;
                case MSG_SCHEDULE:
                    sendEmptyMessageDelayed(MSG_RUN_TASK, period);
                    break;
                case MSG_RUN_TASK:
                    task.run();

                    if (msg.arg1 == (int) startDelay) {
                        markFinished();
                    }

                    sendEmptyMessageDelayed(MSG_RUN_TASK, period);
                    break;
            }
        }
    }
}
