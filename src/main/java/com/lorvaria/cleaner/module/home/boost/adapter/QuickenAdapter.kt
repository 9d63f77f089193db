package com.lorvaria.cleaner.module.home.boost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.adapter.ListRowAdapter
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo
import unnamed.FileSizeFormatter

/**
 * The running apps on the speed-up page, each with its memory use and a check box; every change
 * of the selection is reported with the whole list.
 */
class QuickenAdapter : RecyclerView.Adapter<QuickenAdapter.Holder>() {

    private var data: ArrayList<BoostAppInfo> = ArrayList()
    private var onSelectChange: ((ArrayList<BoostAppInfo>) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_app_icon)
        val name: TextView = view.findViewById(R.id.tv_app_name)
        val memory: TextView = view.findViewById(R.id.tv_app_memory)
        val check: CheckBox = view.findViewById(R.id.cb_app_select)
    }

    fun getData(): ArrayList<BoostAppInfo> = data

    fun updateData(list: List<BoostAppInfo>) {
        data = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setOnSelectChange(listener: (ArrayList<BoostAppInfo>) -> Unit) {
        onSelectChange = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_quicken_app, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        ListRowAdapter.showAppIcon(holder.icon, item.getPackageName(), R.mipmap.ic_launcher)
        holder.name.text = item.getAppName()
        holder.memory.text = FileSizeFormatter.formatSize(item.getMemorySize())
        holder.check.setOnCheckedChangeListener(null)
        holder.check.isChecked = item.isSelected()
        holder.check.setOnCheckedChangeListener { _, checked ->
            item.setSelected(checked)
            onSelectChange?.invoke(data)
        }
        holder.itemView.setOnClickListener { holder.check.toggle() }
    }
}
