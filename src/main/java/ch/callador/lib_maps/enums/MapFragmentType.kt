/*
 * Chooses which map implementation MapFragmentFactory creates.
 */
package ch.callador.lib_maps.enums

enum class MapFragmentType {
    GOOGLE_MAPS,
    SWISSTOPO
}
