package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvaria.cleaner.R;

/**
 * Native ad style of the full-screen ad shown when leaving the result page.
 */
public class ScreenAdRender extends ResultFeedRender {

    public ScreenAdRender(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.screen_ad_render;
    }
}
