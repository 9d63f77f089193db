package unnamed;

import android.content.Context;

/**
 * Handles one kind of action URI; answers whether it took the URI.
 */
public abstract class ActionHandler {

    public abstract boolean handleUrl(Context context, String actionUri);
}
