package unnamed;

import android.view.MotionEvent;

/**
 * Measures how long the user stays on each home tab and reports it when the tab is left or the
 * home page goes to the background. Time the page sat idle (no touch for five minutes) is not
 * counted.
 */
public final class UsageTimer {

    private static final long IDLE_LIMIT = 5 * 60 * 1000L;

    private static final UsageTimer INSTANCE = new UsageTimer();

    private String mShownPage;
    private long mLastTouchTime;

    private UsageTimer() {
    }

    public static UsageTimer getInstance() {
        return INSTANCE;
    }

    /**
     * The home page came to the front: the stay of the shown tab starts now.
     */
    public void onResume() {
        long now = System.currentTimeMillis();
        mLastTouchTime = now;
        EventTracker3.setLastStayTime(now);
    }

    /**
     * The home page went to the background: reports the stay of the shown tab.
     */
    public void onPause() {
        if (mShownPage != null) {
            EventTracker3.INSTANCE.trackTabStay(mShownPage);
        }
    }

    /**
     * The user touched the page; after a long idle time the stay starts again from now.
     */
    public void onTouch(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - mLastTouchTime > IDLE_LIMIT) {
            EventTracker3.setLastStayTime(now);
        }
        mLastTouchTime = now;
    }

    /**
     * The tab with this title is being left: reports its stay.
     */
    public void setCurrentPage(String title) {
        EventTracker3.INSTANCE.trackTabStay(title);
    }

    /**
     * The tab with this title is now shown.
     */
    public void setLastPage(String title) {
        mShownPage = title;
    }
}
