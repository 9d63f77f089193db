package unnamed;

import android.content.Context;
import android.content.Intent;

import com.imusic.ringshow.accessibilitysuper.model.AccessibilityInternalSetting;
import com.imusic.ringshow.main.OneRepairActivity;

/** Starts the one-key repair screen with the rules and texts of an {@link AccessibilityInternalSetting}. */
public final class AccessibilityGuideManager {

    public static final String EXTRA_INTERNAL_SETTING = "internal_setting";

    private static AccessibilityGuideManager instance;

    private AccessibilityGuideManager() {
    }

    public static synchronized AccessibilityGuideManager getInstance(Context context) {
        if (instance == null) {
            instance = new AccessibilityGuideManager();
        }
        return instance;
    }

    public void startInternalSetting(Context context, AccessibilityInternalSetting setting) {
        if (context == null || setting == null) {
            return;
        }
        Intent intent = new Intent(context, OneRepairActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_INTERNAL_SETTING, setting);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
