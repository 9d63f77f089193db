package unnamed;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.RomUtils;

/**
 * The way to start activities on systems that block starts from the background on every
 * Android version (MIUI and vivo's "background pop-up" permission).
 */
public class CustomActivityStarter {

    public boolean isEnabled() {
        return RomUtils.isXiaomi() || RomUtils.isVivo();
    }

    public void startActivity(Context context, Intent intent) {
        ActivityStartCompat.startActivity(context, intent);
    }
}
