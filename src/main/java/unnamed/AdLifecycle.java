package unnamed;

import android.content.Context;

public interface AdLifecycle {
   void initialize(Context context);
    void load();
    void show();
    void destroy();
}
