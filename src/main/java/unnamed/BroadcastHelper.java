package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BroadcastHelper {

    public static BroadcastReceiver registerActionReceiver(@Nullable Context context,@Nullable ResultListener resultListener) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String command = intent.getDataString();

                String[] commands = null;
                if (command != null && !command.isEmpty()) {
                    commands = command.split(StringDecoder.decode(""));
                }
                if (commands != null && commands.length == 2) {
                    command = commands[1];
                }

                if (StringDecoder.decode("").equals(intent.getAction())) {
                    if (resultListener != null) {
                        resultListener.onPrimary(command);
                    }
                } else if (StringDecoder.decode("").equals(intent.getAction())) {
                    if (resultListener != null) {
                        resultListener.onSecondary(command);
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addDataScheme(StringDecoder.decode(""));

        if(context!=null){
            context.registerReceiver(receiver, intentFilter);
        }
        return receiver;
    }



    public interface ResultListener {
        void onPrimary(String command);
        void onSecondary(String command);
    }

}
