package unnamed;

import android.content.Context;

/**
 * What the device information pieces ({@link InfoLoader}) read from: the app's context.
 */
public class InfoEngine {

    public final Context context;

    public InfoEngine(Context context) {
        this.context = context;
    }
}
