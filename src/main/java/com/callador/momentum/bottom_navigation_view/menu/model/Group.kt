/*
 * One menu group parsed by Gson: an integer id and its ordered Tab entries.
 */
package com.callador.momentum.bottom_navigation_view.menu.model

data class Group(
    val id: Int,
    val items: List<Tab>
)
