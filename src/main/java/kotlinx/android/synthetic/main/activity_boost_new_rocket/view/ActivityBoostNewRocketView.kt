// View properties that the kotlin-android-extensions plugin generates for layout
// activity_boost_new_rocket, looked up in a view that holds it.
package kotlinx.android.synthetic.main.activity_boost_new_rocket.view

import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.boost.view.BoostSpeedEffectView

val View.boost_rocket_scan: ImageView
    get() = findViewById(R.id.boost_rocket_scan)

val View.boost_speed_effect_view: BoostSpeedEffectView
    get() = findViewById(R.id.boost_speed_effect_view)

val View.boots_rocket_weiqi: ImageView
    get() = findViewById(R.id.boots_rocket_weiqi)

val View.build_bottom: ImageView
    get() = findViewById(R.id.build_bottom)

val View.cloud_bottom: LottieAnimationView
    get() = findViewById(R.id.cloud_bottom)

val View.lav_rocket: LottieAnimationView
    get() = findViewById(R.id.lav_rocket)
