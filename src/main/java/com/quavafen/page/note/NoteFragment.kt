package com.quavafen.page.note

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvaria.cleaner.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * Notes tab: the user writes short notes that are kept on the device, newest first; a long press
 * on a note deletes it.
 */
class NoteFragment : Fragment() {

    companion object {
        private const val PREFS_NAME = "note_fragment"
        private const val KEY_NOTES = "notes"
    }

    /** One saved note. */
    class Note(val text: String, val time: Long)

    private val notes = ArrayList<Note>()
    private var adapter: NoteAdapter? = null
    private var emptyView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.note_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.findViewById(R.id.tv_note_empty)
        val input = view.findViewById<EditText>(R.id.et_note)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_notes)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = NoteAdapter()
        recyclerView.adapter = adapter
        notes.clear()
        notes.addAll(loadNotes(requireContext()))
        view.findViewById<View>(R.id.btn_add_note).setOnClickListener {
            val text = input.text.toString().trim()
            if (TextUtils.isEmpty(text)) {
                return@setOnClickListener
            }
            notes.add(0, Note(text, System.currentTimeMillis()))
            saveNotes(requireContext(), notes)
            input.setText("")
            refresh()
        }
        refresh()
    }

    private fun refresh() {
        adapter?.notifyDataSetChanged()
        emptyView?.visibility = if (notes.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun loadNotes(context: Context): List<Note> {
        val json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_NOTES, null)
        val list = ArrayList<Note>()
        if (TextUtils.isEmpty(json)) {
            return list
        }
        val array = JSONArray(json)
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            list.add(Note(item.optString("text"), item.optLong("time")))
        }
        return list
    }

    private fun saveNotes(context: Context, list: List<Note>) {
        val array = JSONArray()
        for (note in list) {
            array.put(JSONObject().put("text", note.text).put("time", note.time))
        }
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_NOTES, array.toString()).apply()
    }

    inner class NoteHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.tv_note_text)
        val time: TextView = itemView.findViewById(R.id.tv_note_time)
    }

    inner class NoteAdapter : RecyclerView.Adapter<NoteHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteHolder {
            return NoteHolder(LayoutInflater.from(parent.context).inflate(R.layout.note_item, parent, false))
        }

        override fun getItemCount(): Int = notes.size

        override fun onBindViewHolder(holder: NoteHolder, position: Int) {
            val note = notes[position]
            holder.text.text = note.text
            holder.time.text = DateFormat.format("yyyy-MM-dd HH:mm", note.time)
            holder.itemView.setOnLongClickListener {
                val index = holder.adapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    notes.removeAt(index)
                    saveNotes(it.context, notes)
                    refresh()
                }
                true
            }
        }
    }
}
