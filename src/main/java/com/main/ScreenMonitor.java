package com.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.lorvaria.base.CommonApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the screen turning off and on and the user unlocking, and tells the registered
 * listeners, each on the handler it registered with (the main thread when none is given).
 */
public class ScreenMonitor {

    /**
     * Receives the screen events.
     */
    public interface Listener {
        void onScreenOff();

        void onScreenOn();

        void onUserPresent();
    }

    private static final ScreenMonitor INSTANCE = new ScreenMonitor();

    private final List<Registration> registrations = new ArrayList<>();
    private boolean receiverRegistered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dispatch(intent.getAction());
        }
    };

    private ScreenMonitor() {
    }

    public static ScreenMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Adds a listener; the first one starts watching the screen broadcasts.
     *
     * @param handler where the listener is called, or null for the main thread
     */
    public synchronized void registerListener(Listener listener, Handler handler) {
        if (listener == null) {
            return;
        }
        registrations.add(new Registration(listener, handler != null ? handler : new Handler(Looper.getMainLooper())));
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            CommonApp.getInstance().getContext().registerReceiver(receiver, filter);
            receiverRegistered = true;
        }
    }

    private synchronized void dispatch(String action) {
        for (final Registration registration : registrations) {
            registration.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                        registration.listener.onScreenOff();
                    } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                        registration.listener.onScreenOn();
                    } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                        registration.listener.onUserPresent();
                    }
                }
            });
        }
    }

    private static final class Registration {
        final Listener listener;
        final Handler handler;

        Registration(Listener listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }
    }
}
