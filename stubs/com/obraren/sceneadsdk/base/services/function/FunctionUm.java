/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.base.services.function;

/**
 * Wake-up through the Umeng push channel.
 */
public interface FunctionUm {

    void setWakeupListener(WakeupListener listener);

    /**
     * Starts listening for wake-ups.
     */
    void registerWakeupListener();

    /**
     * Turns waking by other apps on or off.
     */
    void wakeup(boolean enable);

    /**
     * Hears that the app was woken.
     */
    interface WakeupListener {

        void onWakeup();
    }

    /**
     * The function when the Umeng wake-up component is not in the app: it wakes nothing.
     */
    class SimpleFunctionUmImpl implements FunctionUm {

        private WakeupListener listener;

        @Override
        public void setWakeupListener(WakeupListener listener) {
            this.listener = listener;
        }

        @Override
        public void registerWakeupListener() {
        }

        @Override
        public void wakeup(boolean enable) {
        }
    }
}
