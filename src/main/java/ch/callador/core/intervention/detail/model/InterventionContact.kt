/*
 * Holds a contact's name, address and phone, any of which may be null.
 */
package ch.callador.core.intervention.detail.model

data class InterventionContact(
    val name: String?,
    val address: String?,
    val phone: String?
)
