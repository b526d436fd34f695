package ch.callador.lib_storage.dashboard.dto

/**
 * Data transfer object of the widget List file to unmarshall from JSON. It's a simple list
 * of widgets themselves
 *
 * @property widgets List of widgets themselves
 */
data class WidgetsListDTO(
    val widgets: List<WidgetDTO>
)
