/*
 * Shows a list of groups in a RecyclerView and reports row and checkbox taps through three
 * optional callbacks that the host assigns. A row tap goes to onGroupClick when the group has
 * children. Otherwise it goes to onLeafGroupClick, but only when canAccessAreas is true and the
 * group is selected, and that same condition decides whether the row is clickable. update swaps in
 * a new list, while canAccessAreas stays as it was at construction.
 */
package com.callador.momentum.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.groups.model.Group
import com.callador.momentum.databinding.ItemGroupBinding
import com.callador.momentum.generic.extensions.notifyNewData

class GroupsAdapter(
    private var groups: List<Group>,
    private val canAccessAreas: Boolean
) : RecyclerView.Adapter<GroupsAdapter.ViewHolder>() {

    var onGroupClick: ((group: Group) -> Unit)? = null
    var onLeafGroupClick: ((group: Group) -> Unit)? = null
    var onGroupCheckboxClick: ((group: Group, isChecked: Boolean) -> Unit)? = null

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(groups[position])

    inner class ViewHolder(private val binding: ItemGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(group: Group) {
            binding.group = group
            binding.canAccessAreas = canAccessAreas
            binding.executePendingBindings()

            itemView.setOnClickListener {
                // Rows being removed or not yet laid out report NO_POSITION, so their taps are
                // dropped rather than indexing the list with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The group is read again at tap time, so a tap after update acts on the current
                // entry at this position and not on the group that was bound.
                val group = groups[adapterPosition]
                if (group.hasChildren()) onGroupClick?.invoke(group) else if(canAccessAreas && group.isSelected()) onLeafGroupClick?.invoke(group)
            }

            binding.checkbox.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onGroupCheckboxClick?.invoke(groups[adapterPosition], binding.checkbox.isChecked)
            }

            // This repeats the listener's condition, so rows whose tap would do nothing are not
            // clickable.
            itemView.isClickable = isClickable(adapterPosition)
        }
    }

    fun update(groups: List<Group>) {
        // The flag is true only when the item count changes; for example, 5 groups replaced by 6
        // gives true, and 5 replaced by 5 gives false.
        val recalculateRange: Boolean = this.groups.size != groups.size
        this.groups = groups
        notifyNewData(recalculateRange)
    }

    private fun isClickable(position: Int): Boolean {
        return groups[position].hasChildren() || canAccessAreas && groups[position].isSelected()
    }
}
