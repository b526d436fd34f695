/*
 * Resolves a parsed item's type string to the tab constant of exactly that name; an unknown type
 * throws IllegalArgumentException.
 */
package com.callador.momentum.bottom_navigation_view.menu.converter

import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.callador.momentum.bottom_navigation_view.menu.model.Tab

fun Tab.toBottomNavigationViewTabEnum() = enumValueOf<BottomNavigationViewTabEnum>(type)
