package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

public final class ReceiverTask extends ReceiverBase {
    public ReceiverTask(@NonNull Toggle toggle) {
        super(toggle);
    }

    @Override
    public void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        intentFilter.addAction(StringDecoder.a(""));
        BroadcastReceiver broadcastReceiver = new ActionReceiver(this);
        context.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public boolean checkPrerequisites(GuideConfig config) {
        if (!config.isEnabled()) {
            LogUtils.logd(TAG, StringDecoder.a(""));
            return false;
        }

        if (!config.isLoaded()) {
            LogUtils.logd(TAG, StringDecoder.a(""));
            return false;
        }

        return true;
    }

    @Override
    public String getTaskName() {
        return StringDecoder.a("");
    }

    public static class ActionReceiver extends BroadcastReceiver {
        private final ReceiverBase task;

        public ActionReceiver(@NonNull ReceiverBase task) {
            this.task = task;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent == null || intent.getAction() == null) {
                return;
            }
            String action = intent.getAction();
            if (StringDecoder.a("").equals(action)) {
                task.onAction();
            }
        }
    }
}
