/*
 * Intervention lifecycle states, each pairing a string id with a display label.
 */
package ch.callador.core.intervention.status.enums

enum class InterventionStatusEnum constructor(
    val id: String,
    val value: String
) {
    ACTIVE("0", "Active"), CANCELED("1", "Canceled"), CLOSED("2", "Closed"),
}
