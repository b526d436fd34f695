/*
 * Supplies the container's two pages. Position 0 is the list page titled R.string.list, and every
 * other position is the map page titled R.string.map; both are created with the same back flag.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
 */
package com.callador.momentum.legacy.frag.dae

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callador.momentum.R
import com.callador.momentum.legacy.frag.dae.list.DaeListFragment
import com.callador.momentum.legacy.frag.dae.map.DaeMapFragment

class DaeFragmentContainerAdapter(
    private val context: Context,
    private val isBackEnabled: Boolean,
    fragment: FragmentManager)
    : FragmentStatePagerAdapter(fragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) {
            context.getString(R.string.list)
        } else {
            context.getString(R.string.map)
        }
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            DaeListFragment.newInstance(isBackEnabled)
        } else {
            DaeMapFragment.newInstance(isBackEnabled)
        }
    }

    /**
     * The count is fixed at two, so getItem and getPageTitle receive only 0 or 1.
     */
    override fun getCount(): Int {
        return 2
    }

}
