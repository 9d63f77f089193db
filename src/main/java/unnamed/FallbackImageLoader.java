/*
 * Image loader that loads nothing: each call only logs an error asking for the SDK to be
 * initialized again.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

public class FallbackImageLoader implements ImageLoader {
	@Override
	public void load(Context context, String url, ImageView imageView, int targetWidth) {
		Log.e("cmgame", "请重新初始化CmGameSdk.INSTANCE.initCmGameSdk，应用未初始化或发生了内存清理");
	}
}
