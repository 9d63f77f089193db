// Stand-in for the Umeng union ad SDK's UMNativeAD (a loaded native ad). The stand-in never fills,
// so no instance of it is ever handed out.
package com.umeng.union;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface UMNativeAD {

    String getTitle();

    String getContent();

    String getIconUrl();

    String getImageUrl();

    void bindView(ViewGroup container, List<View> clickViews);
}
