package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.JsonReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Brings a permission page back after a fix and opens the JSON configuration files. */
public final class ActivityLauncher {

    public static final String EXTRA_PERMISSION_TYPE = "permission_type";

    private ActivityLauncher() {
    }

    /** Brings the page back to the front, telling it which permission type was fixed. */
    public static void startActivity(Context context, Class<?> target, int type) {
        Intent intent = new Intent(context, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(EXTRA_PERMISSION_TYPE, type);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A reader of dir/name, or null when the file is missing or unreadable. */
    public static JsonReader readJsonFromDir(String dir, String name) {
        try {
            File file = new File(dir, name);
            if (!file.isFile() || !file.canRead()) {
                return null;
            }
            return new JsonReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /** A reader of the asset, or null when the app ships none by that name. */
    public static JsonReader readJsonFromAssets(Context context, String name) {
        try {
            return new JsonReader(new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
