/*
 * One emergency number from the API, with description, image and integer position.
 */
package ch.callador.api.emergency_numbers.model

data class EmergencyNumberDto(
    val number: String,
    val description: String?,
    val image: String?,
    val position: Int
)
