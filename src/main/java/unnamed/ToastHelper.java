package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast.
 */
public class ToastHelper {

    public static void show(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
