package unnamed;

import android.os.Bundle;

public interface MessageCallback {

    void  onCode(int what,int code);
    void  onBundle(int what, Bundle params);
    void  onMessageWithArg(int what,int arg1,Object params);

    void  onMessage(int what,Object params);

}
