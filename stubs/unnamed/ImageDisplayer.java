// Stand-in for an image-loader library's display interface, which no registry serves.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public interface ImageDisplayer {

    void displayImage(ImageView target, String url, Context context);

    void displayImage(ImageView target, DisplayRequest displayRequest, Context context);
}
