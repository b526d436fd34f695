package ch.callador.lib_storage.dashboard.dto

/**
 * One widget of the widget List file
 *
 * @property type Name of the widget, one of the Widget constants
 */
data class WidgetDTO(
    val type: String
)
