package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Base of the app's dialogs: no title, a transparent window background, and a hook to lay out
 * the window ({@link #initWindow()}) right before the dialog shows.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Lays out the dialog's window (size, gravity); called before each show.
     */
    public void initWindow() {
    }

    @Override
    public void show() {
        initWindow();
        super.show();
    }
}
