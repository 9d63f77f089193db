package unnamed;

import android.app.Activity;

/**
 * A page of the app that the activity monitor does not count as one of its tracked pages.
 */
public class ExcludedActivity extends Activity {
}
