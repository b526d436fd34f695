/*
 * Shows a fixed list of emergency numbers in a RecyclerView, one data-bound row per entry, and
 * passes a tapped row's phone number to an optional callback. The list is taken at construction
 * and never changes, and the callback is read at click time, so it can be set after rows are
 * bound.
 */
package com.callador.momentum.emergency_numbers.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.emergency_numbers.model.EmergencyNumber
import com.callador.momentum.databinding.ItemEmergencyNumberBinding

class EmergencyNumbersAdapter(
    private val emergencyNumbers: List<EmergencyNumber>
) : RecyclerView.Adapter<EmergencyNumbersAdapter.ViewHolder>() {

    /**
     * Set by the owner of the adapter; while it is null, taps on a row do nothing.
     */
    var onPhoneNumberClick: ((String) -> Unit)? = null

    override fun getItemCount(): Int {
        return emergencyNumbers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemEmergencyNumberBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(emergencyNumbers[position])
    }

    inner class ViewHolder(
        private val binding: ItemEmergencyNumberBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(emergencyNumber: EmergencyNumber) {
            binding.emergencyNumber = emergencyNumber
            // Applies the new entry at once so a recycled row never shows the previous entry for a
            // frame.
            binding.executePendingBindings()

            itemView.setOnClickListener {
                // A row being removed has no position, and indexing the list with NO_POSITION (-1)
                // would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onPhoneNumberClick?.invoke(emergencyNumbers[adapterPosition].getPhoneNumber())
            }

        }

    }
}
