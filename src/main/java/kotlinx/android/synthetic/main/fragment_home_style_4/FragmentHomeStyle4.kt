// View properties that the kotlin-android-extensions plugin generates for layout
// fragment_home_style_4, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_home_style_4

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorvaria.base.view.ObservableScrollView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.index.style4.view.HomeListView
import com.lorvaria.cleaner.module.home.index.style4.view.HomeScanView
import com.lorvaria.cleaner.module.home.index.view.HomeTitleBarView
import com.lorvaria.cleaner.module.home.index.view.HomeMemoryView

val Fragment.hsv_view: HomeScanView
    get() = requireView().findViewById(R.id.hsv_view)

val Fragment.ll_bottom: LinearLayout
    get() = requireView().findViewById(R.id.ll_bottom)

val Fragment.recycler_view: RecyclerView
    get() = requireView().findViewById(R.id.recycler_view)

val Fragment.sv_view: ObservableScrollView
    get() = requireView().findViewById(R.id.sv_view)

val Fragment.view_listview: HomeListView
    get() = requireView().findViewById(R.id.view_listview)

val Fragment.view_memory: HomeMemoryView
    get() = requireView().findViewById(R.id.view_memory)

val Fragment.view_titleBar: HomeTitleBarView
    get() = requireView().findViewById(R.id.view_titleBar)
