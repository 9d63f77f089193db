package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Works around the Android 7.1 toast crash: a toast whose window token is gone throws
 * BadTokenException from its handler; the hooked toast swallows it.
 */
public final class ToastCompat {

    private ToastCompat() {
    }

    /**
     * Wraps the handler of the toast's inner notification object so its BadTokenException is
     * caught.
     */
    public static void hook(Toast toast) {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler handler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new SafeHandler(handler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final class SafeHandler extends Handler {

        private final Handler mDelegate;

        SafeHandler(Handler delegate) {
            super(delegate.getLooper());
            mDelegate = delegate;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            mDelegate.handleMessage(msg);
        }
    }
}
