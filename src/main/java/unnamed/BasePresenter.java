package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the managers that report their work as {@link Message}s: handlers register for a
 * message code ({@code what}) and each message sent for that code is delivered to all of them.
 */
public abstract class BasePresenter {

    private final Map<Integer, List<Handler>> handlers = new HashMap<>();

    public void registerHandler(int what, Handler handler) {
        if (handler == null) {
            return;
        }
        synchronized (handlers) {
            List<Handler> list = handlers.get(what);
            if (list == null) {
                list = new ArrayList<>();
                handlers.put(what, list);
            }
            if (!list.contains(handler)) {
                list.add(handler);
            }
        }
    }

    public void removeHandler(int what, Handler handler) {
        synchronized (handlers) {
            List<Handler> list = handlers.get(what);
            if (list != null) {
                list.remove(handler);
                if (list.isEmpty()) {
                    handlers.remove(what);
                }
            }
        }
    }

    /**
     * Sends an empty message with the given code to its handlers.
     */
    public void notifyEvent(int what) {
        Message msg = new Message();
        msg.what = what;
        notifyMessage(msg);
    }

    /**
     * Delivers a copy of the message to every handler registered for its code.
     */
    public void notifyMessage(Message msg) {
        List<Handler> targets;
        synchronized (handlers) {
            List<Handler> list = handlers.get(msg.what);
            if (list == null || list.isEmpty()) {
                return;
            }
            targets = new ArrayList<>(list);
        }
        for (Handler handler : targets) {
            Message copy = Message.obtain(msg);
            handler.sendMessage(copy);
        }
    }

    public void sendMessage(Message msg) {
        notifyMessage(msg);
    }

    public void destroy() {
        synchronized (handlers) {
            handlers.clear();
        }
    }
}
