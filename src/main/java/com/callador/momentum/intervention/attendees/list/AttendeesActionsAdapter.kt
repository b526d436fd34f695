/*
 * Shows attendee action buttons in a RecyclerView and binds each display model through data
 * binding. Presses on enabled actions go to onAttendeesActionPressed. update replaces the whole
 * list and tells notifyNewData whether the item count changed.
 */
package com.callador.momentum.intervention.attendees.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.intervention.attendees.display_model.AttendeesActionDisplayModel

import com.callador.momentum.databinding.ItemAttendeesActionBinding
import com.callador.momentum.generic.extensions.notifyNewData

class AttendeesActionsAdapter(private var attendeesActions: List<AttendeesActionDisplayModel>) :
    RecyclerView.Adapter<AttendeesActionsAdapter.ViewHolder>() {

    /**
     * When null, presses do nothing; when set, it fires only for actions whose enabled flag is
     * true.
     */
    var onAttendeesActionPressed: ((AttendeesActionDisplayModel) -> Unit)? = null

    override fun getItemCount(): Int = attendeesActions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemAttendeesActionBinding =
            ItemAttendeesActionBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(attendeesActions[position])
    }

    inner class ViewHolder(private val binding: ItemAttendeesActionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(attendeesAction: AttendeesActionDisplayModel) {
            binding.attendeesAction = attendeesAction
            binding.executePendingBindings()
            binding.button.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is detached or being removed, and
                // indexing with it would throw, so the click is dropped.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Reads the list at click time rather than the model passed to bind, so after
                // update the new list is what gets checked and sent.
                if (attendeesActions[adapterPosition].enabled)
                    onAttendeesActionPressed?.invoke(attendeesActions[adapterPosition])
            }
        }
    }

    /**
     * Update the adapter with its new [attendeesActions]
     */
    fun update(attendeesActions: List<AttendeesActionDisplayModel>) {
        // Compared before the field is overwritten, e.g. 3 actions replaced by 3 passes false, 3
        // replaced by 4 passes true.
        val isSizeChanged = this.attendeesActions.size != attendeesActions.size
        this.attendeesActions = attendeesActions
        notifyNewData(isSizeChanged)
    }
}
