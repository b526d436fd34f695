/*
 * Shows engagement profiles in a RecyclerView, one data-bound row each, and passes row taps and
 * switch taps to callbacks set by the owner. isDeletable and getForegroundViewId tell the
 * swipe-to-delete code which rows may be swiped and which view moves.
 */
package com.callador.momentum.engagement_management.profiles.list

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.callador.core.engagement_profiles.model.EngagementProfile
import com.callador.momentum.R
import com.callador.momentum.databinding.ItemEngagementProfileBinding
import com.callador.momentum.generic.custom_views.swipe_delete.DeletableAdapter
import androidx.recyclerview.widget.RecyclerView

class EngagementProfilesAdapter(
    private val engagementProfiles: MutableList<EngagementProfile>
) : RecyclerView.Adapter<EngagementProfilesAdapter.ViewHolder>(), DeletableAdapter {

    /**
     * Called with the tapped profile; while null, row taps do nothing.
     */
    var onEngagementProfileClick: ((EngagementProfile) -> Unit)? = null
    /**
     * Receives the profile and the switch state read after the click, so true means the user has
     * just turned it on.
     */
    var onEngagementProfileSwitchClick: ((EngagementProfile, Boolean) -> Unit)? = null

    /**
     * A position past the end returns false instead of throwing; with 3 profiles, position 3 gives
     * false.
     */
    override fun isDeletable(position: Int): Boolean {
        return if (position >= engagementProfiles.size) false else engagementProfiles[position].isDeletable
    }

    override fun getForegroundViewId(): Int = R.id.foregroundView

    // region Overriden functions

    override fun getItemCount(): Int = engagementProfiles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEngagementProfileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(engagementProfiles[position])
    }

    override fun onItemSwiped(position: Int) {
        TODO("Not yet implemented")
    }

    // endregion

    inner class ViewHolder(private val binding: ItemEngagementProfileBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(engagementProfile: EngagementProfile) {
            binding.engagementProfile = engagementProfile

            // Applies the new profile at once so a recycled row does not show the previous profile
            // for a frame.
            binding.executePendingBindings()

            // adapterPosition is read when the click happens, not captured in bind, so a reused or
            // moved row reports the profile now at its position; NO_POSITION, as on a row being
            // removed, is skipped.
            itemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onEngagementProfileClick?.invoke(engagementProfiles[adapterPosition]) }

            binding.switchEnabled.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onEngagementProfileSwitchClick?.invoke(engagementProfiles[adapterPosition], binding.switchEnabled.isChecked)
            }
        }
    }
}
