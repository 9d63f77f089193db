// Stand-in for an image-loader library's loader interface, which no registry serves.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader3 {

    void loadUrl(ImageView imageView, String url, Context context);

    void loadConfig(ImageView imageView, ImageLoadOptions options, Context context);
}
