/*
 * Lists the eleven kinds of information items that make up an intervention's details.
 */
package ch.callador.core.intervention.detail.enums

enum class InterventionDetailItemType {

    DATETIME,
    MAP,
    LOCATION,
    COORDINATES,
    PATIENT_NAME,
    CONTACT,
    SHORT_DESCRIPTION,
    OBSERVATIONS,
    AREA,
    GROUPS,
    ESTIMATED_TIME

}
