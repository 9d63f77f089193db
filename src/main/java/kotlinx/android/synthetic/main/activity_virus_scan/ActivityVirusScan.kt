// View properties that the kotlin-android-extensions plugin generates for layout activity_virus_scan.
package kotlinx.android.synthetic.main.activity_virus_scan

import android.app.Activity
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.virus.view.StormVirusView
import com.lorvaria.cleaner.module.home.virus.view.VirusScanView

val Activity.sv_storm: StormVirusView
    get() = findViewById(R.id.sv_storm)

val Activity.vs_view: VirusScanView
    get() = findViewById(R.id.vs_view)
