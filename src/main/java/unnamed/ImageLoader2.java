/*
 * Static entry points that pass image loads to the loader held by AppContextHolder; the shorter
 * overload uses options 0.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader2 {

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, 0);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int options) {
        AppContextHolder.getImageLoader().load(context, url, imageView, options);
    }
}
