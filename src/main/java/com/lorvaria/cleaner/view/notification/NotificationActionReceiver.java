package com.lorvaria.cleaner.view.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvaria.cleaner.module.CleanerADStartActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AppState;
import unnamed.EventTracker3;
import unnamed.EventTracker4;
import unnamed.FlashlightHelper;
import unnamed.LegacyLogger;
import unnamed.NotificationClickHelper;
import unnamed.StringDecoder;

public class NotificationActionReceiver extends BroadcastReceiver
{
	public static final String actionName = StringDecoder.decode("");

	public static boolean launchedFromNotification = false;

	@Override
	public void onReceive(Context context, Intent intent)
	{
		PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
		LegacyLogger.logAndReport(StringDecoder.decode(""), StringDecoder.decode(""));
		abortBroadcast();
		int type = intent.getIntExtra(StringDecoder.decode(""), -1);
		int funItem = intent.getIntExtra(StringDecoder.decode(""), 1);
		int from = intent.getIntExtra(StringDecoder.decode(""), 1);
		NotificationClickHelper.handle(context);
		if (from == 2)
		{
			handleSecondaryClick(context, type);
		} else {
			handleClick(context, type, funItem);
		}

	}

	private void handleClick(Context context, int type, int funItem)
	{
		switch (type)
		{
			case 1:
			{
				NotificationViewNew notificationView = NewNotificationManager.getInstance().getNotificationView();
				if (notificationView.isShown())
				{
					FlashlightHelper.setFlashlight(false);
				} else {
					FlashlightHelper.setFlashlight(true);
				}
				notificationView.onFlashlightState(!notificationView.isShown());
				NewNotificationManager.getInstance().refreshIfNeeded();


				EventTracker4.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));


				break;
			}

			case 2:
			{
				Intent intent = new Intent(context, CleanerADStartActivity.class);;
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);

				EventTracker4.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
				EventTracker3.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), "");

				AppState.setFromMainEntry(true);
				break;
			}

			default:
			{
				String way = StringDecoder.decode("");
				if (System.currentTimeMillis() - AppState.getLastCleanTime() >= 60 * 60 * 1000)
				{
					way = StringDecoder.decode("");
				}

				String from = "";
				switch (type)
				{
					case 8:
					{

						EventTracker4.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
						EventTracker3.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), way);
						AppState.setLastCleanTime(System.currentTimeMillis());

						from = StringDecoder.decode("");
						break;
					}

					case 16:
					{
						EventTracker4.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
						EventTracker3.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), way);

						from = StringDecoder.decode("");

						break;
					}

					case 4:
					{
						EventTracker4.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
						EventTracker3.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), way);

						from = StringDecoder.decode("");
						break;
					}

					case 32:
					{
						EventTracker4.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""));
						EventTracker3.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), way);
						from = StringDecoder.decode("");
						break;
					}
				}

				AppState.setFromMainEntry(false);

				launchedFromNotification = true;
				Intent intent = new Intent(context, CleanerADStartActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.putExtra(StringDecoder.decode(""), type);
				intent.putExtra(StringDecoder.decode(""), from);
				intent.putExtra(StringDecoder.decode(""), 1);
				context.startActivity(intent);

				NotificationViewNew notificationView = NewNotificationManager.getInstance().getNotificationView();
				if (notificationView != null)
				{
					notificationView.updateFunItem(funItem);
				}

				break;
			}

		}
	}

	private void handleSecondaryClick(Context context, int type)
	{
		switch (type)
		{
			case 64:
			{
				EventTracker4.trackSecondaryClick(StringDecoder.decode(""), StringDecoder.decode(""));
				break;
			}

			case 32:
			{
				EventTracker4.trackSecondaryClick(StringDecoder.decode(""), StringDecoder.decode(""));
				break;
			}

			case 16:
			{
				EventTracker4.trackSecondaryClick(StringDecoder.decode(""), StringDecoder.decode(""));
				break;
			}

			case 8:
			{
				EventTracker4.trackSecondaryClick(StringDecoder.decode(""), StringDecoder.decode(""));
				break;
			}
		}

		Intent intent = new Intent(context, CleanerADStartActivity.class);;
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra(StringDecoder.decode(""), type);
		intent.putExtra(StringDecoder.decode(""), 2);
		context.startActivity(intent);
	}

}
