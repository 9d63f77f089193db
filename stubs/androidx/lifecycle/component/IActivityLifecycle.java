// Stand-in for the activity-proxy interface of an outside SDK (package androidx.lifecycle.component,
// in no androidx artifact), which no registry serves.
package androidx.lifecycle.component;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

/**
 * Receives the lifecycle of the activity it is attached to, so the activity's behaviour can be
 * supplied by a class loaded by name.
 */
public interface IActivityLifecycle {

    void setActivity(Activity activity);

    void finish();

    /** The resources the activity hands out, given its own. */
    Resources getResources(Resources resources);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onAttachedToWindow();

    /** @return true when the back press is handled and the activity must not act on it. */
    boolean onBackPressed();

    void onCreate(Bundle savedInstanceState);

    void onDestroy();

    void onDetachedFromWindow();

    void onNewIntent(Intent intent);

    void onPause();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onRestart();

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();
}
