/*
 * Shows each name in a single-choice row, checked when it equals the selected name. A tap stores
 * the tapped name as selected, redraws every row and passes the name to onToneSelected. The
 * selection lives only in this adapter, and the caller hears of each change through the callback.
 */
package com.callador.momentum.settings.notifications.tones

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.generic.binding.TextViewBinding

/**
 * One row per tone name with the selected one checked; a tap selects the row and reports its name.
 */
class SettingsNotificationsTonesAdapter(
    private val tones: List<String>,
    private var selectedTone: String,
    private val onToneSelected: (String) -> Unit
) : RecyclerView.Adapter<SettingsNotificationsTonesAdapter.ViewHolder>() {

    override fun getItemCount(): Int = tones.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(tones[position])

    inner class ViewHolder(private val view: CheckedTextView) : RecyclerView.ViewHolder(view) {

        fun bind(tone: String) {
            TextViewBinding.setToneName(view, tone)
            view.isChecked = tone == selectedTone
            view.setOnClickListener {
                // A row being removed or laid out has no position, so a tap on it is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedTone = tones[adapterPosition]
                // Redraws all rows so the previously checked one is cleared; tapping the selected
                // row again still reports it.
                notifyDataSetChanged()
                onToneSelected(selectedTone)
            }
        }
    }
}
