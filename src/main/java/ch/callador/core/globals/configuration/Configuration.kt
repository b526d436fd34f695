/*
 * Holds mutable global settings that start blank or disabled until assigned at runtime.
 */
package ch.callador.core.globals.configuration

object Configuration {
    var IS_ENGAGEMENT_PROFILE_AVAILABILITY_MODULE_ACTIVE = false

    var CUSTOMER: String = ""
    var DOMAIN: String = ""

    var GOOGLE_DIRECTIONS_API_KEY: String = ""
}
