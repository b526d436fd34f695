/*
 * Root of the parsed menu, filled by Gson from the JSON's groups array.
 */
package com.callador.momentum.bottom_navigation_view.menu.model

data class BottomNavigationViewStructure(
    val groups: List<Group>
)
