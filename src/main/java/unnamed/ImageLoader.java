package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads an image from a url into a view; the game module is given one at start-up.
 */
public interface ImageLoader {

    void load(Context context, String url, ImageView imageView, int targetWidth);
}
