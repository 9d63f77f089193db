package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;

public final class OkHttpEventListenerFactory implements EventListener.Factory {
    public final EventListener listener;

    public OkHttpEventListenerFactory(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public final EventListener create(Call call) {
        // every call gets the same listener
        return this.listener;
    }
}
