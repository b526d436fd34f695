/*
 * Groups the API's emergency numbers in a list along with a count.
 */
package ch.callador.api.emergency_numbers.model

data class EmergencyNumbersDataDto(
    val count: Int,
    val emergencyNumbers: List<EmergencyNumberDto>
)
