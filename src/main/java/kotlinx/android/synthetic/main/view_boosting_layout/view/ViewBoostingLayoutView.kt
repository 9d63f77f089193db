// View properties that the kotlin-android-extensions plugin generates for layout
// view_boosting_layout, looked up in a view that holds it.
package kotlinx.android.synthetic.main.view_boosting_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.lorvaria.cleaner.R

val View.iv_boost_app_icon: ImageView
    get() = findViewById(R.id.iv_boost_app_icon)

val View.iv_boost_app_icon2: ImageView
    get() = findViewById(R.id.iv_boost_app_icon2)

val View.ll_boost_software: LinearLayout
    get() = findViewById(R.id.ll_boost_software)

val View.lottie_view_rocket: LottieAnimationView
    get() = findViewById(R.id.lottie_view_rocket)

val View.tv_boost_desc: TextView
    get() = findViewById(R.id.tv_boost_desc)

val View.tv_software: TextView
    get() = findViewById(R.id.tv_software)
