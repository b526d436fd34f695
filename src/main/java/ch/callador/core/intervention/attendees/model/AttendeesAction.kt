package ch.callador.core.intervention.attendees.model

/**
 * value is the action type sent to the server.
 */
enum class AttendeesAction(val value: String) {
    /**
     * This string is sent to the server, so renaming the constant must not change it.
     */
    REALERT("REALERT")
}
