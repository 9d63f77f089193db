package com.lorvaria.cleaner.view.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.RomUtils;
import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AppContext2;
import unnamed.AppPreferences;
import unnamed.ChannelConfig;
import unnamed.ChannelUtil;
import unnamed.DateUtils;
import unnamed.DelayTask;
import unnamed.EventTracker4;
import unnamed.NotificationChannelUtils;
import unnamed.NotificationConstants;
import unnamed.NotificationHelper;
import unnamed.StringDecoder;
import unnamed.WallpaperHelper;

public class NewNotificationManager
{
	private static final String notificationAction = StringDecoder.decode("");

	private static final String pushTag = StringDecoder.decode("");
	private static final String pushGroup = StringDecoder.decode("");
	private static final int defaultId = NotificationConstants.Resident.ID;
	private static final String defaultIdString = String.valueOf(defaultId);

	private static final int MAX_COUNT = 500;


	private NotificationViewNew notificationView;

	private Notification.Builder builder;
	private ChannelConfig pushConfig = null;
	private int updateCount;

	private int refreshId = defaultId;
	private String refreshTag = defaultIdString;
	private long lastRefreshTime;

	public NewNotificationManager()
	{
		BroadcastReceiver broadcastReceiver = new RouterBroadcastReceiver();
		IntentFilter filter = new IntentFilter(notificationAction);
		CommonApp.getInstance().getContext().registerReceiver(broadcastReceiver, filter);

		IntentFilter refreshFilter = new IntentFilter();
		refreshFilter.addAction(StringDecoder.decode(""));
		CommonApp.getInstance().getContext().registerReceiver(new RefreshReceiver(), refreshFilter);

		createBuilder();
		refreshView();

		NotificationHelper handler = NotificationHelper.getInstance(CommonApp.getInstance().getContext());
		handler.createChannel(getPushConfig(), true, true);
	}

	public static NewNotificationManager getInstance()
	{
		return InstanceHolder.getInstance();
	}

	private void refreshView()
	{
		notificationView = createNotificationView();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			builder.setVisibility(Notification.VISIBILITY_PUBLIC);
		}

		if (notificationView != null)
		{
			builder.setContent(notificationView);
		}
	}

	private void createBuilder()
	{
		Intent notificationIntent = new Intent(notificationAction);
		Context context = CommonApp.getInstance().getContext();
		PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		PendingIntent intent = PendingIntent.getBroadcast(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		PushAutoTrackHelper.hookPendingIntentGetBroadcast(intent, context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		builder = new Notification.Builder(CommonApp.getInstance().getContext())
				.setPriority(Notification.PRIORITY_MAX)
				.setOnlyAlertOnce(true)
				.setSmallIcon(R.drawable.app_icon)             // 设置推送小图标
				.setWhen(System.currentTimeMillis())                    // 设置推送时间
				.setOngoing(true)
				.setShowWhen(true)
				.setVibrate(new long[]{0})
				.setLights(0, 0, 0)
				.setSound(null)
				.setContentIntent(intent);                 //设置推送点击跳转的页面
	}

	public NotificationViewNew getNotificationView()
	{
		return notificationView;
	}

	public ChannelConfig getPushConfig()
	{
		if (pushConfig == null)
		{
			pushConfig = new ChannelConfig(pushTag, pushGroup);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			{
				pushConfig.importance = 3;
			}

		}

		return pushConfig;
	}

	public void refreshIfNeeded()
	{
		if (ChannelUtil.isRestrictedChannel() && ChannelUtil.isRestrictionEnabled())
		{
			return;
		}
		
		refreshNotification(false);
	}

	public void refreshNotification(boolean isForce)
	{
		if (isForce || updateCount > MAX_COUNT)
		{
			if (notificationView != null)
			{
				notificationView.stopRefresh();
				notificationView = null;

			}

			updateCount = 0;
			createBuilder();
			refreshView();
		}

		updateCount++;
		NotificationHelper handler = NotificationHelper.getInstance(AppContext2.getContext());
		handler.show(refreshTag, refreshId, getPushConfig(), builder, false, true);
		if (notificationView != null)
		{
			notificationView.updateWeather();
			notificationView.refreshFunItemsIfDue();
		}

		DelayTask.execute(() -> {
			//通知栏
			String date = AppPreferences.getNotificationReportDate();
			if ((date == null || !date.equals(DateUtils.getToday()))
					&& NotificationChannelUtils.isChannelEnabled(CommonApp.getInstance().getContext(), pushTag))
			{
				EventTracker4.trackEvent(StringDecoder.decode(""), "");
				AppPreferences.saveNotificationReportDate();
			}

			date = AppPreferences.getWallpaperReportDate();
			if ((date == null || !date.equals(DateUtils.getToday()))
					&& WallpaperHelper.isWallpaperActive(CommonApp.getInstance().getContext()))
			{
				EventTracker4.trackDailyStatus(StringDecoder.decode(""), StringDecoder.decode(""));
				AppPreferences.saveWallpaperReportDate();
			}
		});

	}

	public void clearStatus(int type)
	{
		if (notificationView != null)
		{
			switch (type)
			{
				case 8:
				{
					notificationView.updateJunkCleanDue(false);
					break;
				}

				case 16:
				{
					notificationView.updatePowerSavingDue(false);
					break;
				}

				case 32:
				{
					notificationView.updateLastConfig(false);
					break;
				}
			}
		}

		refreshIfNeeded();
	}

	public void setStatus(int type, boolean status)
	{
		if (notificationView != null)
		{
			switch (type)
			{
				case 8:
					notificationView.updateJunkCleanDue(status);
					break;

				case 16:
					notificationView.updatePowerSavingDue(status);
					break;

				case 32:
					notificationView.updateLastConfig(status);
					break;
			}
		}

		refreshIfNeeded();;
	}

	public NotificationViewNew createNotificationView()
	{
		if (notificationView == null)
		{
			int layout = RomUtils.isXiaomi() ? R.layout.notification_view_small_layout
					: R.layout.notification_view_big_layout;
			notificationView = new NotificationViewNew(layout);
		}

		return notificationView;
	}

	public void refreshPeriodically()
	{
		if (System.currentTimeMillis() - lastRefreshTime >= 1000 * 60 * 10)
		{
			lastRefreshTime = System.currentTimeMillis();
			String oldTag = String.valueOf(refreshId);
			refreshId ++;
			refreshTag = String.valueOf(refreshId);
			if (!ChannelUtil.isRestrictedChannel() || !ChannelUtil.isRestrictionEnabled())
			{
				refreshNotification(true);
			}

			// remove the notification posted under the previous tag and id
			NotificationHelper.getInstance(CommonApp.getInstance().getContext()).cancel(oldTag, refreshId - 1);
		}
	}

	public static class InstanceHolder
	{
		private static final NewNotificationManager instance = new NewNotificationManager();

		private InstanceHolder()
		{
		}

		public static NewNotificationManager getInstance()
		{
			return instance;
		}
	}

	public final class RefreshReceiver extends BroadcastReceiver {
		private RefreshReceiver() {
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
			String action = intent.getAction();
			if (TextUtils.isEmpty(action))
			{
				return;
			}

			if (StringDecoder.decode("").equals(action))
			{
				refreshPeriodically();
			}
		}
	}

	public static class RouterBroadcastReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
			if (intent == null)
			{
				return;
			}

			String action = intent.getAction();
			if (StringDecoder.decode("").equals(action))
			{

			}
		}
	}
}
