package com.callador.momentum.bottom_navigation_view.menu.model

/**
 * One menu entry; type is the name of a BottomNavigationViewTabEnum constant.
 */
data class Tab(
    val type: String
)
