package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.lorvaria.cleaner.R;

/**
 * Native ad style of the full-screen ad shown when leaving the new result page.
 */
public class BackAdRender extends ResultFeedRender {

    public BackAdRender(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.back_ad_render;
    }
}
