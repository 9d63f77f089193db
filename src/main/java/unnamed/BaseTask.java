package unnamed;

import android.content.Context;

/**
 * A task bound to a context, with the type number its subclass gives.
 */
public class BaseTask {

    public final Context context;
    public final int type;

    public BaseTask(Context context, int type) {
        this.context = context;
        this.type = type;
    }
}
