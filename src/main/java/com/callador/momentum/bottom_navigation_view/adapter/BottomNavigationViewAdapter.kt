/*
 * Exposes the tab list from a BottomNavigationViewTabGenerator and answers membership queries
 * against it; each call asks the generator again, so nothing is cached in this class.
 */
package com.callador.momentum.bottom_navigation_view.adapter

import com.callador.momentum.bottom_navigation_view.menu.BottomNavigationViewTabGenerator
import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum

class BottomNavigationViewAdapter (private val bottomNavigationViewTabGenerator: BottomNavigationViewTabGenerator) {

    fun getTabs(): List<BottomNavigationViewTabEnum>{
        return bottomNavigationViewTabGenerator.getTabs()
    }

    fun getCount(): Int{
        return getTabs().size
    }

    /**
     * A tab counts as present when it is a direct tab or when it appears in any of the lists held
     * as values of the generator's more-items map.
     */
    fun contains(tabEnum: BottomNavigationViewTabEnum): Boolean {
        return bottomNavigationViewTabGenerator.getTabs().contains(tabEnum) || bottomNavigationViewTabGenerator.getMoreItems().values.flatten().contains(
            tabEnum
        )
    }

    fun containsAsTab(tabEnum: BottomNavigationViewTabEnum): Boolean {
        return bottomNavigationViewTabGenerator.getTabs().contains(tabEnum)
    }

}
