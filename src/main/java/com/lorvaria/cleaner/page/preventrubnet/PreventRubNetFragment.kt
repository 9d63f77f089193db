package com.lorvaria.cleaner.page.preventrubnet

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.base.fragment.LazyAndroidXFragment
import java.io.File

/**
 * Wi-Fi anti-freeloading tab: lists the devices the phone sees on its Wi-Fi network (the
 * neighbour table of the system), so the user can spot strangers using the network.
 */
class PreventRubNetFragment : LazyAndroidXFragment() {

    /** A device on the local network. */
    class Device(val ip: String, val mac: String)

    private val devices = ArrayList<Device>()
    private var adapter: DeviceAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.prevent_rub_net_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_devices)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = DeviceAdapter()
        recyclerView.adapter = adapter
        view.findViewById<View>(R.id.btn_scan).setOnClickListener { scan() }
    }

    override fun lazyInit() {
        scan()
    }

    private fun scan() {
        val view = view ?: return
        view.findViewById<TextView>(R.id.tv_wifi_name).text = wifiName(requireContext())
        view.findViewById<TextView>(R.id.tv_device_count).setText(R.string.prevent_rub_net_scanning)
        Thread {
            val found = readNeighbours()
            view.post {
                if (!isAdded) {
                    return@post
                }
                devices.clear()
                devices.addAll(found)
                adapter?.notifyDataSetChanged()
                view.findViewById<TextView>(R.id.tv_device_count).text =
                    getString(R.string.prevent_rub_net_device_count, devices.size)
            }
        }.start()
    }

    private fun wifiName(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val ssid = wifiManager?.connectionInfo?.ssid
        return if (ssid == null || ssid == WifiManager.UNKNOWN_SSID) {
            getString(R.string.prevent_rub_net_unknown_wifi)
        } else {
            ssid.trim('"')
        }
    }

    /** Reads the kernel's ARP table; each complete entry is a device seen on the network. */
    private fun readNeighbours(): List<Device> {
        val list = ArrayList<Device>()
        val arp = File("/proc/net/arp")
        if (!arp.canRead()) {
            return list
        }
        arp.readLines().drop(1).forEach { line ->
            val parts = line.trim().split(Regex("\\s+"))
            // IP address, HW type, flags, HW address, mask, device; flags 0x0 is an incomplete entry
            if (parts.size >= 4 && parts[2] != "0x0" && parts[3] != "00:00:00:00:00:00") {
                list.add(Device(parts[0], parts[3]))
            }
        }
        return list
    }

    inner class DeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ip: TextView = itemView.findViewById(R.id.tv_device_ip)
        val mac: TextView = itemView.findViewById(R.id.tv_device_mac)
    }

    inner class DeviceAdapter : RecyclerView.Adapter<DeviceHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
            return DeviceHolder(LayoutInflater.from(parent.context).inflate(R.layout.prevent_rub_net_device_item, parent, false))
        }

        override fun getItemCount(): Int = devices.size

        override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
            holder.ip.text = devices[position].ip
            holder.mac.text = devices[position].mac
        }
    }
}
