// View properties that the kotlin-android-extensions plugin generates for layout activity_quicken.
package kotlinx.android.synthetic.main.activity_quicken

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.lorvaria.base.view.SuperCommonActionbar
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.view.RippleButtonView

val Activity.lavQuick: LottieAnimationView
    get() = findViewById(R.id.lavQuick)

val Activity.recyclerView: RecyclerView
    get() = findViewById(R.id.recyclerView)

val Activity.toolbar: SuperCommonActionbar
    get() = findViewById(R.id.toolbar)

val Activity.tvCount: TextView
    get() = findViewById(R.id.tvCount)

val Activity.tvDesc: TextView
    get() = findViewById(R.id.tvDesc)

val Activity.tvQuicken: RippleButtonView
    get() = findViewById(R.id.tvQuicken)

val Activity.tvScaning: TextView
    get() = findViewById(R.id.tvScaning)
