/*
 * Gives each intervention detail view item type a fixed integer value, from 0 to 6 in declaration
 * order.
 */
package ch.callador.core.intervention.detail.enums

enum class InterventionDetailViewItemType(val value: Int) {

    DATETIME_DESCRIPTION(0),
    MAP(1),
    TITLE_LOCATION(2),
    COORDINATES(3),
    CONTACT(4),
    SHORT_DESCRIPTION(5),
    OBSERVATIONS(6)

}
