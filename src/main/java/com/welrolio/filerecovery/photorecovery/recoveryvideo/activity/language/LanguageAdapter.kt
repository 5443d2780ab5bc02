package com.welrolio.filerecovery.photorecovery.recoveryvideo.activity.language

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.welrolio.filerecovery.photorecovery.recoveryvideo.R
import java.util.Locale

/**
 * One row (item_language, a RadioButton) per language code; the row shows the language's own name.
 */
class LanguageAdapter(private val codes: List<String>, var selected: String) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    class ViewHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false) as RadioButton)

    override fun getItemCount(): Int = codes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val code = codes[position]
        val locale = Locale(code)
        holder.button.text = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
        holder.button.isChecked = code == selected
        holder.button.setOnClickListener {
            selected = code
            notifyDataSetChanged()
        }
    }
}
