package ch.callador.core.generic.information

/**
 * Identifies the running application to callers that need its id and version.
 */
interface ApplicationInformation {

    /**
     * Id of application.
     */
    fun id(): String

    /**
     * Version of application.
     */
    fun version(): String
}
