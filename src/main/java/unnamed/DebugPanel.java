package unnamed;

import android.app.Activity;

import com.lorvaria.cleaner.debug.InformationDisplay;

/**
 * The debug button's short panel: its label is the server the debug build talks to, and it shows
 * the app's information group (a long press on the button opens the whole panel, {@link DebugDialog}).
 */
public class DebugPanel {

    private final Activity activity;

    public DebugPanel(Activity activity) {
        this.activity = activity;
    }

    public static String getLabel() {
        return ApiUtils.getSavedId(true);
    }

    public void show() {
        DebugMenu menu = DebugMenuFactory.create(activity);
        menu.addModel(InformationDisplay.createDisplayModel(activity));
        menu.show();
    }
}
