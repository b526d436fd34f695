/*
 * Display-ready text for one intervention row, plus whether the heart shows.
 */
package com.callador.momentum.intervention.list.display_model

data class InterventionDisplayModel(
    val title: String?,
    val place: String?,
    val address: String?,
    val time: String?,
    val distance: String?,
    val isHeartVisible: Boolean
)
