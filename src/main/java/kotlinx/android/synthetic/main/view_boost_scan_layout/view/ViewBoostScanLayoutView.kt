// View properties that the kotlin-android-extensions plugin generates for layout
// view_boost_scan_layout, looked up in a view that holds it.
package kotlinx.android.synthetic.main.view_boost_scan_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.lorvaria.cleaner.R

val View.iv_rotation: ImageView
    get() = findViewById(R.id.iv_rotation)

val View.iv_rotation2: ImageView
    get() = findViewById(R.id.iv_rotation2)

val View.ll_memory_acceleration: LinearLayout
    get() = findViewById(R.id.ll_memory_acceleration)

val View.ll_software_acceleration: LinearLayout
    get() = findViewById(R.id.ll_software_acceleration)

val View.lottie_view_scan: LottieAnimationView
    get() = findViewById(R.id.lottie_view_scan)

val View.tv_memory_acceleration: TextView
    get() = findViewById(R.id.tv_memory_acceleration)

val View.tv_software: TextView
    get() = findViewById(R.id.tv_software)
