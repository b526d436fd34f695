/*
 * Collects the URL parts that the API services are addressed with: two base URLs, two version
 * prefixes, route segments without a leading slash, and slash-prefixed nested paths.
 */
package ch.callador.api.api.endpoint

import ch.callador.core.globals.configuration.Configuration

object Endpoints {
    /**
     * Two version prefixes coexist, so a route can sit under either v7 or v4.
     */
    const val API_VERSION = "api/v7"
    const val API_VERSION_V4 = "api/v4"
    /**
     * Computed once when Endpoints is first initialized, from the customer and domain in
     * Configuration. Retrofit's baseUrl needs the trailing slash, and relative segments resolve
     * beneath it.
     */
    val BASE_URL = "https://app-${Configuration.CUSTOMER}.${Configuration.DOMAIN}/"
    val BASE_URL_MOCK = "https://mock-server.example/"
    const val AREAS = "areas"
    const val ACTIONS = "actions"
    const val ATTENDEES = "attendees"
    const val CONFIGURATION = "configuration"
    const val COLLABORATORS = "collaborators"
    const val CALENDAR_PERIODS = "calendarperiods"
    const val CURRENT_LOCATION = "current-location"
    const val CONTINUOUS_CURRENT_LOCATION = "continuous-current-location"
    const val DAYS_OFF = "daysoff"
    const val DEVICES = "devices"
    const val GROUPS = "groups"
    const val INTERVENTIONS = "interventions"
    const val NOTIFICATIONS = "notifications"
    const val EMERGENCY_NUMBERS = "emergency-number"
    const val POI = "pois"
    const val RESOLVERS = "resolvers"
    const val AVAILABILITY = "availability"
    const val AUTH = "auth"
    /**
     * Spans two levels but has no leading slash, so it resolves beneath the base URL just as the
     * single segments do.
     */
    const val AUTH_REFRESH = "auth/refresh"
    const val ENGAGEMENT_PROFILES = "engagement-profiles"
    const val STATUS = "status"
    const val TEST_PUSH = "test/push"
    const val TIME_SLOTS = "timeslots"
    const val USER_STATUS = "user-status"
    const val USER_PROFILE = "user-profile"
    /**
     * These begin with a slash and some span two levels, for example /areas/selected, so they
     * differ in form from the plain segments above and are not interchangeable with them.
     */
    const val PATCH_PATH_USER_CONTINUOUS_GEOLOCATION = "/engagement/geolocation"
    const val PATCH_PATH_USER_PICKET = "/picket"
    const val PATCH_PATH_AREAS = "/areas/selected"
    const val PATCH_PATH_AREA_ALL = "/areas/all"
    const val PATCH_PATH_AVAILABILITY_TYPE = "/availability/type"
    const val PATCH_PATH_AVAILABILITY_DAYS_WEEK = "/availability/daysWeek"
    const val PATCH_PATH_GROUPS = "/groups"
    const val PATCH_PATH_ATTENDEES_STATUS = "/status/current"
    const val PATCH_PATH_ENGAGEMENT_PROFILE_ENABLED = "/enabled"
}
