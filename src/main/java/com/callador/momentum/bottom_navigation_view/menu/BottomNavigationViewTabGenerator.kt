/*
 * Builds the bottom navigation layout once, at construction: it reads the JSON menu groups,
 * converts each item to a tab constant and fills an insertion-ordered map of visible tabs keyed by
 * group id. Items past the configured maximum go into per-group lists shown under a MORE tab.
 */
package com.callador.momentum.bottom_navigation_view.menu

import android.content.Context

import com.callador.momentum.R
import com.callador.momentum.bottom_navigation_view.menu.converter.toBottomNavigationViewTabEnum
import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.callador.momentum.bottom_navigation_view.menu.json_reader.BottomNavigationViewJsonReader

class BottomNavigationViewTabGenerator(context: Context) {

    /**
     * Keyed by group id, so a later item from the same group overwrites the earlier one in place
     * instead of adding a tab.
     */
    private val _tabs = mutableMapOf<Int, BottomNavigationViewTabEnum>()
    private val _moreItems = mutableMapOf<Int, MutableList<BottomNavigationViewTabEnum>>()

    init {
        createMenu(context)
    }

    private fun createMenu(context: Context) {
        clear()
        BottomNavigationViewJsonReader.read(context).groups.forEach { group ->
            group.items.forEach { tab ->
                addTab(context, group.id, tab.toBottomNavigationViewTabEnum())
            }
        }
    }

    private fun addTab(context: Context, groupId: Int, bnvte: BottomNavigationViewTabEnum) {
        // With a maximum of 5 and items A to F in groups 1 to 6, F finds 5 tabs. E moves to group
        // 5's more list, MORE takes its slot under the fake id, and F joins group 6's list. Later
        // items go straight to the more lists.
        if (_tabs.size == context.resources.getInteger(R.integer.max_bottom_navigation_view_tabs)) {

            // Add last item in more tab
            if (_tabs.values.last() != BottomNavigationViewTabEnum.MORE) {
                addMoreTab(_tabs.keys.last(), _tabs.values.last())

                // Add more tab
                _tabs.remove(_tabs.keys.last())
                _tabs[MORE_TAB_FAKE_ID] = BottomNavigationViewTabEnum.MORE
            }

            addMoreTab(groupId, bnvte)
        } else {
            _tabs[groupId] = bnvte
        }

    }

    private fun addMoreTab(groupId: Int, bnvte: BottomNavigationViewTabEnum) {
        if (!_moreItems.containsKey(groupId)) {
            _moreItems[groupId] = mutableListOf()
        }

        _moreItems[groupId]!!.add(bnvte)

    }

    private fun clear() {
        _tabs.clear()
        _moreItems.clear()
    }

    fun getTabs() = _tabs.values.toList()
    fun getMoreItems() = _moreItems

    companion object {
        private const val MORE_TAB_FAKE_ID = -1000
    }
}
