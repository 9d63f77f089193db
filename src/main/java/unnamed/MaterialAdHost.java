package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The view that hosts the view of an ad material: material views are inflated into its
 * container.
 */
public interface MaterialAdHost {

    Context getContext();

    ViewGroup getContainerView();
}
