/*
 * Holds the contact's name, address and phone, each nullable, for toInterventionContact.
 */
package ch.callador.api.intervention.detail.model

data class InterventionContactDto(
    val name: String?,
    val address: String?,
    val phone: String?
)
