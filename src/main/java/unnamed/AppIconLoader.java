package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An installed app's icon as PNG bytes.
 */
public final class AppIconLoader {

    private AppIconLoader() {
    }

    public static byte[] getAppIconBytes(Context context, String packageName) {
        Drawable icon = AppContext2.getAppIcon(context, packageName);
        if (icon == null) {
            return new byte[0];
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()),
                Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        icon.draw(new Canvas(bitmap));
        return ImageUtils.toPngBytes(bitmap);
    }
}
