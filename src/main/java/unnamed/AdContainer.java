package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface AdContainer {
    Context getContext();

    ViewGroup getContainer();

    void release();
}
