package unnamed;

import android.app.NotificationManager;

/**
 * A notification channel to create: its id, the group it belongs to, and its importance
 * ({@link NotificationManager} importance levels).
 */
public class ChannelConfig {

    public final String channelId;

    public final String groupId;

    public int importance = NotificationManager.IMPORTANCE_LOW;

    public ChannelConfig(String channelId, String groupId) {
        this.channelId = channelId;
        this.groupId = groupId;
    }
}
