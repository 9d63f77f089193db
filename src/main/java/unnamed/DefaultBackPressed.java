package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.lorvaria.cleaner.R;

/**
 * Back key of the home page without an ad: the first press shows a hint, a second press within
 * two seconds leaves the page.
 */
public class DefaultBackPressed implements BackPressedHandler {

    private static final long EXIT_INTERVAL = 2000L;

    private Activity mActivity;
    private long mLastPressTime;

    public DefaultBackPressed(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void handleBackPressed(Callback callback) {
        long now = System.currentTimeMillis();
        if (now - mLastPressTime < EXIT_INTERVAL) {
            mLastPressTime = 0L;
            callback.onBackPressed();
            return;
        }
        mLastPressTime = now;
        if (mActivity != null) {
            Toast.makeText(mActivity, R.string.home_press_again_to_exit, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void destroy() {
        mLastPressTime = 0L;
    }
}
