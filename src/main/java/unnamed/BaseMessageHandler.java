package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/** Sends actions to the handler a subclass sets up, so they run on its thread. */
public abstract class BaseMessageHandler {

    protected Handler handler;

    protected void sendAction(int what, int arg) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(what, arg, 0));
        }
    }

    protected void sendActionWithData(int what, Bundle data) {
        if (handler != null) {
            Message message = handler.obtainMessage(what);
            message.setData(data);
            handler.sendMessage(message);
        }
    }
}
