// View properties that the kotlin-android-extensions plugin generates for layout
// animation_finish_view_layout, looked up in a view that holds it.
package kotlinx.android.synthetic.main.animation_finish_view_layout.view

import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.lorvaria.cleaner.R

val View.ll_boost_finish_desc: LinearLayout
    get() = findViewById(R.id.ll_boost_finish_desc)

val View.lottieview_finish: LottieAnimationView
    get() = findViewById(R.id.lottieview_finish)
