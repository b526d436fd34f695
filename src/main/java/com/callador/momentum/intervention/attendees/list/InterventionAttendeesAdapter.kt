/*
 * Lists intervention attendees in a RecyclerView through data binding, and each row offers a
 * detail press, a checkbox and a phone button wired to optional callbacks. The two constructor
 * flags stay fixed for the adapter's life and are pushed into every row's binding.
 * canOpenAttendeeDetail also gates the row press. Click handlers look the attendee up by current
 * position, so after update they act on the new list.
 */
package com.callador.momentum.intervention.attendees.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel

import com.callador.momentum.databinding.ItemAttendeeBinding
import com.callador.momentum.generic.extensions.notifyNewData

class InterventionAttendeesAdapter(
    private var attendees: List<InterventionAttendeeDisplayModel>,
    private val enableActionsOnRescuers: Boolean,
    private val canOpenAttendeeDetail: Boolean
) : RecyclerView.Adapter<InterventionAttendeesAdapter.ViewHolder>() {

    /**
     * Receives the attendee's phone string and is not called for attendees whose phone is null.
     */
    var onCallPhoneNumber: ((String) -> Unit)? = null
    var onAttendeeChecked: ((InterventionAttendeeDisplayModel) -> Unit)? = null
    var onAttendeeUnchecked: ((InterventionAttendeeDisplayModel) -> Unit)? = null
    var onAttendeePressed: ((InterventionAttendeeDisplayModel) -> Unit)? = null

    override fun getItemCount(): Int = attendees.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemAttendeeBinding =
            ItemAttendeeBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(attendees[position])
    }

    inner class ViewHolder(private val binding: ItemAttendeeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(attendee: InterventionAttendeeDisplayModel) {
            binding.attendee = attendee
            binding.enableActionsOnRescuers = enableActionsOnRescuers
            binding.canOpenAttendeeDetail = canOpenAttendeeDetail
            // Applies the variables at once instead of on the next frame, so a recycled row never
            // briefly shows the previous attendee.
            binding.executePendingBindings()

            itemView.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Row presses are ignored when canOpenAttendeeDetail is false, even if
                // onAttendeePressed is set.
                if (canOpenAttendeeDetail) onAttendeePressed?.invoke(attendees[adapterPosition])
            }

            binding.checkbox.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The checkbox has already toggled when its click listener runs, so isChecked
                // holds the new state: a tick reports checked, an untick unchecked.
                if (binding.checkbox.isChecked)
                    onAttendeeChecked?.invoke(attendees[adapterPosition])
                else
                    onAttendeeUnchecked?.invoke(attendees[adapterPosition])
            }
            binding.btnPhone.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                attendees[adapterPosition].phone?.let { phone -> onCallPhoneNumber?.invoke(phone) }
            }
        }
    }

    /**
     * Update the adapter with its new [attendees]
     */
    fun update(attendees: List<InterventionAttendeeDisplayModel>) {
        // Same size rule as the actions adapter, e.g. 5 attendees replaced by 4 passes true to
        // notifyNewData.
        val isSizeChanged = this.attendees.size != attendees.size
        this.attendees = attendees
        notifyNewData(isSizeChanged)
    }

}
