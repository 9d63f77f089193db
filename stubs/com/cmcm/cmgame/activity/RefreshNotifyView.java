// Stand-in for the mini-game SDK (com.cmcm.cmgame, not served by any registry; its game server is
// not rebuilt): the notice over a game page that failed to load.
package com.cmcm.cmgame.activity;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class RefreshNotifyView extends TextView {

    public RefreshNotifyView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setRefreshText(int textRes) {
        setText(textRes);
    }

    public void setRefreshImage(int drawableRes) {
        setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
    }
}
