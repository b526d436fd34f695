/*
 * Supplies a pager with one page per entry in activeTabs, building each page's fragment and title
 * from the tab kind and interventionId. updateTabs swaps the list and calls notifyDataSetChanged
 * so the pager reads getCount, getItem and getPageTitle again. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible fragment is resumed.
 */
package com.callador.momentum.intervention.detail.container

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ch.callador.core.intervention.detail.enums.InterventionTab
import com.callador.momentum.R
import com.callador.momentum.intervention.detail.additional_info.InterventionDetailAdditionalInfoFragment
import com.callador.momentum.intervention.detail.mission_information.InterventionDetailMissionInformationFragment

class InterventionDetailTabAdapter(
    private val context: Context,
    private val interventionId: Int,
    private var activeTabs: List<InterventionTab>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = activeTabs.size

    /**
     * Throws Resources.NotFoundException for any tab that selectTab does not map. ATTENDEES has a
     * title but no fragment, so a list containing it fails here.
     */
    override fun getItem(position: Int): Fragment =
        selectTab(activeTabs[position]) ?: throw Resources.NotFoundException()

    private fun selectTab(interventionTab: InterventionTab): Fragment? {
        return when (interventionTab) {
            InterventionTab.MISSION_INFORMATION -> InterventionDetailMissionInformationFragment.newInstance(
                interventionId
            )
            InterventionTab.ADDITIONAL_INFORMATION -> InterventionDetailAdditionalInfoFragment.newInstance(
                interventionId
            )
            else -> null
        }
    }

    /**
     * Tabs without a title branch throw here, the same way getItem does.
     */
    override fun getPageTitle(position: Int): CharSequence =
        selectTitle(activeTabs[position]) ?: throw Resources.NotFoundException()

    private fun selectTitle(interventionTab: InterventionTab): String? {
        return when (interventionTab) {
            InterventionTab.MISSION_INFORMATION -> context.getString(R.string.intervention_mission_information)
            InterventionTab.ADDITIONAL_INFORMATION -> context.getString(R.string.intervention_additional_info)
            InterventionTab.ATTENDEES -> context.getString(R.string.rescuers)
            else -> null
        }
    }

    fun updateTabs(tabs: List<InterventionTab>?) {
        // A null or empty list always clears the pages and notifies, even when activeTabs is
        // already empty.
        if (tabs.isNullOrEmpty()) {
            activeTabs = emptyList()
            notifyDataSetChanged()
            return
        }

        // List equality compares the elements in order. The same tabs in the same order skip the
        // refresh, while a reordered list triggers one.
        if (activeTabs != tabs) {
            activeTabs = tabs
            notifyDataSetChanged()
        }
    }
}
