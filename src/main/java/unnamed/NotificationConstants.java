package unnamed;

/**
 * Ids of the app's notifications.
 */
public final class NotificationConstants {

    private NotificationConstants() {
    }

    /**
     * The resident notification bar (shortcuts).
     */
    public static final class Resident {

        public static final int ID = 1001;

        private Resident() {
        }
    }
}
