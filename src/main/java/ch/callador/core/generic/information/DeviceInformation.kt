package ch.callador.core.generic.information

/**
 * Describes the device; uuid() must stay stable across launches until reinstall or data deletion.
 */
interface DeviceInformation {

    /**
     * Device current locale. for example "de_UK" or "fr_FR"
     */
    fun language(): String

    /**
     * Full model name of the device.
     */
    fun model(): String

    /**
     * Simple manufacturer name of the device.
     */
    fun name(): String

    /**
     * Device UUID. Do not use the IMEI to generate this value.
     *
     * The UUID must be unique between devices, but the value must remain the same as long as
     * the application is not reinstalled and the application data are not deleted.
     *
     * If you are reusing an existing UUID, simply use the Settings_Secure_ANDROID_ID as an UUID.
     * For new application, generate a new UUID and save it persistently.
     *
     */
    fun uuid(): String
}
