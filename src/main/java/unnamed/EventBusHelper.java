package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the pages, through EventBus, that app data they show changed (start config, account,
 * user info, home tabs). A change that comes in before the home page is up is kept and handed to
 * it when it opens ({@link #hasStickyEvent()}).
 */
public class EventBusHelper {

    private static final EventBusHelper INSTANCE = new EventBusHelper();

    private volatile boolean mRefreshPending;

    private EventBusHelper() {
    }

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The start config changed.
     */
    public void refresh() {
        notifyChanged();
    }

    /**
     * The account is ready.
     */
    public void sync() {
        notifyChanged();
    }

    /**
     * The user info changed.
     */
    public void onUserInfoUpdated() {
        notifyChanged();
    }

    /**
     * The home tabs were rebuilt.
     */
    public void postTabsChanged() {
        notifyChanged();
    }

    private void notifyChanged() {
        if (EventBus.getDefault().hasSubscriberForEvent(StickyEvent.class)) {
            EventBus.getDefault().post(new StickyEvent());
        } else {
            synchronized (this) {
                mRefreshPending = true;
            }
        }
    }

    /**
     * @return true when a change came in that no page has heard yet; the change is then taken
     */
    public synchronized boolean hasStickyEvent() {
        boolean pending = mRefreshPending;
        mRefreshPending = false;
        return pending;
    }
}
