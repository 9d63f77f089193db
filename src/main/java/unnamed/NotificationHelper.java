package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.lorvaria.cleaner.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Creates the app's notification channels and posts, updates and removes its notifications.
 */
public class NotificationHelper {

    /** Channel of the one-off notices (downloads). */
    private static final String NOTICE_CHANNEL_ID = "notice";

    private static volatile NotificationHelper instance;

    private final Context mContext;
    private final NotificationManager mManager;

    private NotificationHelper(Context context) {
        mContext = context.getApplicationContext();
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Creates the channel (Android 8 and later); a silent channel makes no sound, and without
     * vibration the device does not vibrate for it.
     */
    public void createChannel(ChannelConfig config, boolean silent, boolean noVibration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (config.groupId != null) {
            mManager.createNotificationChannelGroup(new NotificationChannelGroup(config.groupId,
                    mContext.getString(R.string.notification_group_name)));
        }
        NotificationChannel channel = new NotificationChannel(config.channelId,
                mContext.getString(R.string.notification_channel_name), config.importance);
        if (config.groupId != null) {
            channel.setGroup(config.groupId);
        }
        if (silent) {
            channel.setSound(null, null);
        }
        if (noVibration) {
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
        }
        channel.enableLights(false);
        mManager.createNotificationChannel(channel);
    }

    /**
     * Posts (or updates) the notification under the tag and id on the channel.
     *
     * @param autoCancel the notification goes away when tapped
     * @param ongoing    the user cannot swipe it away
     */
    public void show(String tag, int id, ChannelConfig config, Notification.Builder builder,
                     boolean autoCancel, boolean ongoing) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(config.channelId);
        }
        builder.setAutoCancel(autoCancel);
        builder.setOngoing(ongoing);
        Notification notification = builder.build();
        mManager.notify(tag, id, notification);
        PushAutoTrackHelper.onNotify(mManager, tag, id, notification);
    }

    public void cancel(String tag, int id) {
        mManager.cancel(tag, id);
    }

    /**
     * Posts a one-off notice with a title and a text.
     */
    public static void showNotification(int smallIcon, Context context, String title, String content) {
        NotificationHelper helper = getInstance(context);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            helper.createChannel(new ChannelConfig(NOTICE_CHANNEL_ID, null), true, true);
            builder = new Notification.Builder(helper.mContext, NOTICE_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(helper.mContext);
        }
        builder.setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis());
        int id = (int) (System.currentTimeMillis() & 0x7fffffff);
        Notification notification = builder.setAutoCancel(true).build();
        helper.mManager.notify(id, notification);
        PushAutoTrackHelper.onNotify(helper.mManager, id, notification);
    }
}
