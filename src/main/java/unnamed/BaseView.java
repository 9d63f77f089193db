package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A card of a page: it builds its view and follows the page's resume and pause. */
public abstract class BaseView {

    protected final LayoutInflater layoutInflater;
    protected final ViewGroup container;
    protected final Context context;

    public BaseView(LayoutInflater layoutInflater, ViewGroup container, Context context) {
        this.layoutInflater = layoutInflater;
        this.container = container;
        this.context = context;
    }

    /** The card's view, added by the page. */
    public abstract View createView();

    public void onPause() {
    }
}
