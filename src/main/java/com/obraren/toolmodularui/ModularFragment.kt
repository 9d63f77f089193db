package com.obraren.toolmodularui

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvaria.cleaner.R
import com.obraren.toolmodularui.bean.ModularBean
import unnamed.RouteNavigator

/**
 * Page built from modules: a list of rows from its [ModularViewModel], with an optional head
 * view above and foot view below. The layout ([inflateLayout]) must hold a RecyclerView with the
 * id `rv_modular`; each row opens its route when tapped.
 */
abstract class ModularFragment : Fragment() {

    /** The page's data, made by [initModel]. */
    var model: ModularViewModel? = null

    private var recyclerView: RecyclerView? = null
    private val adapter = ModularAdapter()
    private var decoration: RecyclerView.ItemDecoration? = null

    /** Layout of the page. */
    abstract fun inflateLayout(): Int

    /** Data of the page. */
    abstract fun initModel(): ModularViewModel

    /** View above the rows, or null. */
    open fun headView(): View? = null

    /** View below the rows, or null. */
    open fun footView(): View? = null

    /** Loads the page's rows. */
    open fun requestData() {
    }

    /**
     * Lets the first row overlap the head view by [offset] dp.
     */
    open fun overlayItemDecoration(offset: Int) {
        val list = recyclerView ?: return
        decoration?.let { list.removeItemDecoration(it) }
        val overlap = (offset * resources.displayMetrics.density).toInt()
        val added = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (adapter.hasHead() && parent.getChildAdapterPosition(view) == 1) {
                    outRect.top = -overlap
                }
            }
        }
        decoration = added
        list.addItemDecoration(added)
    }

    /** Shows the rows the model holds now. */
    fun updateData() {
        adapter.setRows(model?.data?.value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(inflateLayout(), container, false)
        recyclerView = root.findViewById(R.id.rv_modular)
        recyclerView?.layoutManager = LinearLayoutManager(root.context)
        recyclerView?.adapter = adapter
        model = initModel()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.head = headView()
        adapter.foot = footView()
        overlayItemDecoration(0)
        model?.data?.observe(viewLifecycleOwner, Observer { adapter.setRows(it) })
        requestData()
    }

    private class ModularAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var head: View? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }
        var foot: View? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }
        private val rows = ArrayList<ModularBean>()

        fun hasHead() = head != null

        fun setRows(list: List<ModularBean>?) {
            rows.clear()
            if (list != null) {
                rows.addAll(list)
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rows.size + (if (head != null) 1 else 0) + (if (foot != null) 1 else 0)

        override fun getItemViewType(position: Int): Int {
            if (head != null && position == 0) return TYPE_HEAD
            if (foot != null && position == itemCount - 1) return TYPE_FOOT
            return TYPE_ROW
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = when (viewType) {
                TYPE_HEAD -> detach(head!!)
                TYPE_FOOT -> detach(foot!!)
                else -> LayoutInflater.from(parent.context).inflate(R.layout.item_modular_row, parent, false)
            }
            if (viewType != TYPE_ROW) {
                view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) != TYPE_ROW) return
            val row = rows[position - (if (head != null) 1 else 0)]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.tv_modular_title).text = row.title
            view.findViewById<TextView>(R.id.tv_modular_desc).text = row.desc
            val icon = view.findViewById<ImageView>(R.id.iv_modular_icon)
            if (row.icon != null) {
                Glide.with(icon).load(row.icon).into(icon)
            } else {
                Glide.with(icon).clear(icon)
                icon.setImageDrawable(null)
            }
            view.setOnClickListener {
                val action = row.action
                if (!action.isNullOrEmpty()) {
                    RouteNavigator.getInstance().build(Uri.parse(action)).navigation()
                }
            }
        }

        private fun detach(view: View): View {
            (view.parent as? ViewGroup)?.removeView(view)
            return view
        }

        companion object {
            const val TYPE_HEAD = 1
            const val TYPE_ROW = 2
            const val TYPE_FOOT = 3
        }
    }
}
