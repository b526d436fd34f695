package ch.callador.core.generic.information

/**
 * Describes the operating system by name and human readable version.
 */
interface OperatingSystemInformation {

    /**
     * Operating system name. "Android" for example.
     */
    fun name(): String

    /**
     * Operating system version in a human readable form. "8.1.0" for example.
     */
    fun version(): String
}
