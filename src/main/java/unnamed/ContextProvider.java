package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The application context for the permission checks; the last one handed in wins. */
public class ContextProvider {

    private static ContextProvider instance;

    private final Context context;

    public ContextProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        instance = this;
    }

    public static synchronized ContextProvider getInstance() {
        if (instance == null) {
            instance = new ContextProvider(Utils.getApp());
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
