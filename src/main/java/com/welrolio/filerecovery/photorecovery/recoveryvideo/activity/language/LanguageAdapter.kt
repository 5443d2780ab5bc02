package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import java.util.Locale

/**
 * One item_language row per language code, showing the language's own name; a tap selects it.
 */
class LanguageAdapter(private val codes: List<String>, var selected: String) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.tvLanguageName)
        val check: RadioButton = view.findViewById<RadioButton>(R.id.rbLanguage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun getItemCount(): Int = codes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val code = codes[position]
        val locale = Locale(code)
        holder.name.text = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
        holder.check.isChecked = code == selected
        holder.itemView.setOnClickListener {
            selected = code
            notifyDataSetChanged()
        }
    }
}
