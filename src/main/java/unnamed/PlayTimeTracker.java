package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import java.util.concurrent.TimeUnit;

/**
 * 玩游戏时长统计。
 */
public class PlayTimeTracker {
    public static final class InstanceHolder {
        private static final PlayTimeTracker INSTANCE = new PlayTimeTracker();

        public static PlayTimeTracker getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    /*
     * game id
     */
    private String gameId;
    /*
     * 游戏名字
     */
    private String gameName;
    /*
     * 已经累计多少毫秒（游玩时长）
     */
    private long playedMs;
    /*
     * 上一个时间戳，相邻两个点之间的时间为游戏时间
     */
    private long lastTickMs;
    /*
     * 10秒延迟上报
     */
    private Runnable reportTask;
    private Handler handler;
    /*
     * 这个游戏一共报告过多少秒了
     */
    private int reportedSeconds;

    /*
     * 如果两次点击间隔超过1分钟，不纳入统计
     */
    private static final long MAX_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1);

    public PlayTimeTracker() {
        gameId = "";
        gameName = "";
        handler = new Handler(Looper.getMainLooper());
        playedMs = lastTickMs = 0;
        reportedSeconds = 0;
    }

    public static PlayTimeTracker getInstance() {
        return PlayTimeTracker.InstanceHolder.getInstance();
    }

    public class PlayRecord {
        public PlayRecord(String gameId, String gameName, int seconds) {
            this.gameId = gameId;
            this.gameName = gameName;
            this.seconds = seconds;
        }

        public String gameId;
        public String gameName;
        public int seconds;
    }

    private void accumulatePlayTime() {
        if (TextUtils.isEmpty(gameName)) {
            Log.e("gamesdk_playstat", "missed info " + gameName);
            return;
        }

        long nowMs = SystemClock.uptimeMillis();
        long duration = nowMs - lastTickMs;
        if (duration < MAX_INTERVAL_MS) {
            playedMs += duration;
        }
        lastTickMs = nowMs;

        if (playedMs < 5000) {
            // 至少玩过五秒钟再上报
            return;
        }
        handler.removeCallbacks(reportTask);

        final PlayRecord record = new PlayRecord(gameId, gameName, (int)(playedMs / 1000));
        reportTask = new Runnable() {
            @Override
            public void run() {
                if (TextUtils.equals(gameName, record.gameName)) {
                    lastTickMs = 0;
                    playedMs = 0;
                    reportTask = null;
                }
                new PlayTimeReport().setSource("").setGameId(GameIdHelper.normalize(record.gameId)).setGameName(record.gameName).setPlaySeconds(record.seconds).report();

                // 上报当次游戏游玩时长
                PlayTimeHooks.onPlayTime(record.gameName, record.seconds);

                reportedSeconds += record.seconds;
            }
        };

        // 10秒后再真正执行、防抖
        handler.postDelayed(reportTask, 10 * 1000);
    }

    public synchronized void onTouchEvent(MotionEvent ev) {
        // 事件中间也会有很多move事件，也要统计点击状况。
        int actionCode = ev.getAction();
        if (actionCode == MotionEvent.ACTION_DOWN || actionCode == MotionEvent.ACTION_MOVE) {
            accumulatePlayTime();
        }
    }

    public synchronized void startPlay(String gameId, String gameName) {
        Log.i("gamesdk_playstat", "start play " + gameName);
        reportNow();
        this.gameId = gameId;
        this.gameName = gameName;
        playedMs = lastTickMs = 0;
        reportedSeconds = 0;
    }

    /**
     * 马上进行一次上报（当前游戏）
     */
    public synchronized void reportNow() {
        if (reportTask != null) {
            Log.i("gamesdk_playstat", "report now");
            handler.removeCallbacks(reportTask);
            reportTask.run();
        }
    }

    /**
     * 实时游玩时长
     *
     * @return 该游戏总计游玩秒数
     */
    public synchronized int getTotalPlaySeconds() {
        return (int)(reportedSeconds + playedMs / 1000);
    }
}
