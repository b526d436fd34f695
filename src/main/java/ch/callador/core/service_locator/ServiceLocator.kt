package ch.callador.core.service_locator

import android.content.Context

import ch.callador.core.areas.repository.AreasRepository
import ch.callador.core.areas.use_case.AreasUseCase
import ch.callador.core.authentication.repository.AuthenticationRepository
import ch.callador.core.authentication.repository.IsAuthenticatedRepository
import ch.callador.core.authentication.use_case.AuthenticationUseCase
import ch.callador.core.authentication.use_case.AutomaticAuthenticationUseCase
import ch.callador.core.authentication.use_case.LogoutUseCase
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.availability.repository.AvailabilityRepository
import ch.callador.core.availability.use_case.AvailabilityTypeUseCase
import ch.callador.core.availability.use_case.AvailabilityUseCase
import ch.callador.core.background_location.repository.BackgroundLocationRepository
import ch.callador.core.background_location.sender.LocationSender
import ch.callador.core.configuration.repository.ConfigurationRepository
import ch.callador.core.configuration.repository.DirectionsConfigurationRepository
import ch.callador.core.configuration.repository.EngagementConfigurationRepository
import ch.callador.core.configuration.use_case.areas.ConfigurationAreasUseCase
import ch.callador.core.configuration.use_case.engagement.ConfigurationEngagementManagementContinuousGeolocationUseCase
import ch.callador.core.configuration.use_case.update.ConfigurationUpdateUseCase
import ch.callador.core.dashboard.repository.CustomerWidgetsRepository
import ch.callador.core.dashboard.use_case.EnabledWidgetsUseCase
import ch.callador.core.emergency_numbers.repository.EmergencyNumbersRepository
import ch.callador.core.emergency_numbers.use_case.EmergencyNumbersUseCase
import ch.callador.core.engagement_profiles.repository.EngagementProfileGroupsRepository
import ch.callador.core.engagement_profiles.repository.EngagementProfileRepository
import ch.callador.core.engagement_profiles.repository.EngagementProfileSelectedAreasRepository
import ch.callador.core.engagement_profiles.use_case.EngagementProfileUseCase
import ch.callador.core.filters.generic.repository.ActiveFiltersRepository
import ch.callador.core.filters.generic.use_case.FiltersUseCase
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation
import ch.callador.core.geofence.GeofenceAreaManager
import ch.callador.core.geofence.repository.GeofenceRepository
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.groups.repository.GroupsRepository
import ch.callador.core.groups.use_case.GroupsUseCase
import ch.callador.core.intervention.attendees.repository.InterventionAttendeesRepository
import ch.callador.core.intervention.attendees.status.repository.AttendeesStatusRepository
import ch.callador.core.intervention.attendees.use_case.InterventionAttendeesUseCase
import ch.callador.core.intervention.attendees.use_case.RealertAttendeesUseCase
import ch.callador.core.intervention.creation.use_case.CreateInterventionUseCase
import ch.callador.core.intervention.detail.repository.InterventionDetailRepository
import ch.callador.core.intervention.detail.repository.InterventionDetailStorageRepository
import ch.callador.core.intervention.detail.use_case.InterventionDetailStorageUseCase
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCase
import ch.callador.core.intervention.list.repository.InterventionsRepository
import ch.callador.core.intervention.list.use_case.InterventionsUseCase
import ch.callador.core.intervention.resolvers.repository.ResolversRepository
import ch.callador.core.intervention.resolvers.use_case.AlertResolversUseCase
import ch.callador.core.intervention.resolvers.use_case.GetAlertableResolversUseCase
import ch.callador.core.intervention.routes.repository.RoutesRepository
import ch.callador.core.intervention.routes.service.RoutesService
import ch.callador.core.intervention.routes.use_case.GetInterventionRouteUseCase
import ch.callador.core.intervention.status.repository.InterventionStatusRepository
import ch.callador.core.intervention.user_status.use_case.InterventionUserStatusHeaderUseCase
import ch.callador.core.notifications.repository.NotificationsRepository
import ch.callador.core.notifications.use_case.NotificationsUseCase
import ch.callador.core.settings.notification_tones.repository.SettingsNotificationsTonesRepository
import ch.callador.core.settings.notification_tones.use_case.SettingsNotificationsTonesUseCase
import ch.callador.core.settings.notifications.use_case.SettingsNotificationUseCase
import ch.callador.core.user.profile.repository.UserProfileRepository

/**
 * Central factory for repositories, use cases and helpers. Most getters need a Context. Some also
 * take an engagement profile uuid, a group id or an intervention id, so their result is tied to
 * that profile, group or intervention. The areas repository and use case each come in a
 * profile-wide form and a form for one group of a profile. Intervention filters are global, while
 * attendee filters are per intervention. Several getters appear with the same signatures in
 * ServiceLocatorLocation, so one class implementing both interfaces satisfies each with a single
 * method.
 */
interface ServiceLocator {

    //****************************************** REPOSITORIES ******************************************

    /**
     * Get User Profile repository
     */
    fun getUserProfileRepository(context: Context): UserProfileRepository

    /**
     * Get Settings notification tones repository
     */
    fun getSettingsNotificationsTonesRepository(context: Context): SettingsNotificationsTonesRepository

    /**
     * Get Authorization repository
     */
    fun getAuthorizationRepository(context: Context): AuthorizationRepository

    /**
     * Get Authentication repository
     */
    fun getAuthenticationRepository(context: Context): AuthenticationRepository

    /**
     * Get Background Location repository
     */
    fun getBackgroundLocationRepository(context: Context): BackgroundLocationRepository

    /**
     * Get Areas repository
     */
    fun getAreasRepository(context: Context): AreasRepository

    /**
     * Get Engagement Profile repository
     */
    fun getEngagementProfileRepository(context: Context): EngagementProfileRepository

    /**
     * Get Selected areas repository
     */
    fun getSelectedAreasRepository(context: Context, engagementProfileUuid: String): EngagementProfileSelectedAreasRepository

    /**
     * Get Selected areas repository for specific group
     */
    fun getGroupSelectedAreasRepository(context: Context, engagementProfileUuid: String, groupId: Int): EngagementProfileSelectedAreasRepository

    /**
     * Get Groups repository
     */
    fun getGroupsRepository(context: Context): GroupsRepository

    /**
     * Get Engagement profile groups repository
     */
    fun getEngagementProfileGroupsRepository(context: Context, engagementProfileUuid: String): EngagementProfileGroupsRepository

    /**
     * Get Availability repository
     */
    fun getAvailabilityRepository(context: Context, engagementProfileUuid: String): AvailabilityRepository

    /**
     * Get intervention status repository
     */
    fun getInterventionStatusRepository(): InterventionStatusRepository

    /**
     * Get Engagement configuration repository
     */
    fun getEngagementConfigurationRepository(context: Context): EngagementConfigurationRepository

    /**
     * Provide Routes services
     */
    fun getRoutesService(context: Context): RoutesService

    /**
     * Get Routes repository
     */
    fun getRoutesRepository(context: Context): RoutesRepository

    /**
     * Get configuration repository
     */
    fun getConfigurationRepository(context: Context): ConfigurationRepository

    /**
     * Get notification tones settings use case
     */
    fun getSettingsNotificationsTonesUseCase(context: Context): SettingsNotificationsTonesUseCase

    /**
     * Get emergency numbers repository
     */
    fun getEmergencyNumbersRepository(context: Context): EmergencyNumbersRepository

    /**
     * Get emergency numbers use case
     */
    fun getEmergencyNumbersUseCase(context: Context): EmergencyNumbersUseCase

    /**
     * Get interventions repository
     */
    fun getInterventionsRepository(context: Context): InterventionsRepository

    /**
     * Get Directions configuration repository
     */
    fun getDirectionsConfigurationRepository(context: Context): DirectionsConfigurationRepository

    /**
     * Get Intervention active filters repository
     */
    fun getInterventionsActiveFiltersRepository(context: Context): ActiveFiltersRepository

    /**
     * Get Attendees active filters repository
     */
    fun getAttendeesActiveFiltersRepository(context: Context, interventionId: Int): ActiveFiltersRepository

    /**
     * Provides attendees filters use case
     */
    fun getAttendeesFiltersUseCase(context: Context, interventionId: Int): FiltersUseCase

    /**
     * Get resolvers repository
     */
    fun getResolversRepository(context: Context): ResolversRepository

    /**
     * Get intervention detail repository
     */
    fun getInterventionDetailRepository(context: Context, interventionId: Int): InterventionDetailRepository


    /**
     * Keyed by intervention id, like the intervention detail repository above.
     */
    fun getAttendeeStatusRepository(context: Context, interventionId: Int): AttendeesStatusRepository

    /**
     * Get intervention attendees repository
     */
    fun getInterventionAttendeesRepository(context: Context, interventionId: Int): InterventionAttendeesRepository

    /**
     * Get intervention detail storage repository.
     */
    fun getInterventionDetailStorageRepository(context: Context): InterventionDetailStorageRepository

    /**
     * Get Notifications repository
     */
    fun getNotificationsRepository(context: Context): NotificationsRepository

    /**
     * Get Geofence repository
     */
    fun getGeofenceRepository(context: Context): GeofenceRepository

    /**
     * Get Customer widgets repository
     */
    fun getCustomerWidgetsRepository(context: Context): CustomerWidgetsRepository

    /**
     * Get Is authenticated repository
     */
    fun getIsAuthenticatedRepository(context: Context): IsAuthenticatedRepository

    //****************************************** USE CASES ******************************************


    /**
     * Get authentication use case
     */
    fun getAuthenticationUseCase(context: Context): AuthenticationUseCase

    /**
     * Get automatic authentication use case
     */
    fun getAutomaticAuthenticationUseCase(context: Context): AutomaticAuthenticationUseCase


    /**
     * Get areas use case
     */
    fun getAreasUseCase(context: Context, engagementProfileUuid: String): AreasUseCase

    /**
     * Get areas use case of a selected group
     */
    fun getGroupAreasUseCase(context: Context, engagementProfileUuid: String, groupId: Int): AreasUseCase

    /**
     * Engagement Profile use case
     */
    fun getEngagementProfileUseCase(context: Context): EngagementProfileUseCase

    /**
     * Groups use case
     */
    fun getGroupsUseCase(context: Context, engagementProfileUuid: String): GroupsUseCase

    /**
     * Get availability type use case
     */
    fun getAvailabilityTypeUseCase(context: Context, engagementProfileUuid: String): AvailabilityTypeUseCase

    /**
     * Get availability use case
     */
    fun getAvailabilityUseCase(context: Context, engagementProfileUuid: String): AvailabilityUseCase

    /**
     * Get logout use case
     */
    fun getLogoutUseCase(context: Context): LogoutUseCase

    /**
     * Get intervention list use case
     */
    fun getInterventionsUseCase(context: Context): InterventionsUseCase

    /**
     * Get intervention list use case Filters
     */
    fun getInterventionsFiltersUseCase(context: Context): FiltersUseCase

    /**
     * Provides Intervention attendees use case
     */
    fun getInterventionAttendeesUseCase(context: Context, interventionId: Int): InterventionAttendeesUseCase

    /**
     * Provides attendees realert use case
     */
    fun getRealertAttendeesUseCase(context: Context, interventionId: Int): RealertAttendeesUseCase

    /**
     * Provide intervention detail use case
     */
    fun getInterventionDetailUseCase(context: Context, interventionId: Int): InterventionDetailUseCase

    /**
     * Provide intervention creation use case
     */
    fun getCreateInterventionUseCase(context: Context, interventionId: Int): CreateInterventionUseCase

    /**
     * Provide intervention detail storage use case
     */
    fun getInterventionDetailStorageUseCase(context: Context): InterventionDetailStorageUseCase

    /**
     * Intervention route use case
     */
    fun getInterventionRouteUseCase(context: Context): GetInterventionRouteUseCase

    /**
     * Configuration use case
     */
    fun getConfigurationUpdateUseCase(context: Context): ConfigurationUpdateUseCase

    /**
     * Get configuration areas use case
     */
    fun getConfigurationAreasUseCase(context: Context): ConfigurationAreasUseCase

    /**
     * Get Enabled widgets use case
     */
    fun getEnabledWidgetsUseCase(context: Context): EnabledWidgetsUseCase

    /**
     * Intervention resolvers use case
     */
    fun getAlertResolversUseCase(context: Context, interventionId: Int): AlertResolversUseCase

    /**
     * Intervention resolvers use case
     */
    fun getAlertableResolversUseCase(context: Context): GetAlertableResolversUseCase

    /**
     * Notifications use case
     */
    fun getNotificationsUseCase(context: Context): NotificationsUseCase

    /**
     * Get settings notifications use case
     */
    fun getSettingsNotificationsUseCase(context: Context): SettingsNotificationUseCase

    //****************************************** OTHERS ******************************************


    /**
     * Get intervention user status header use case
     */
    fun getInterventionUserStatusHeaderUseCase(context: Context, interventionId: Int): InterventionUserStatusHeaderUseCase

    /**
     * The callback passed in is handed to the sender built here. The engagement management getter
     * below has the same signature and returns the same LocationSender type.
     */
    fun getNationalLocationSender(context: Context, callback: LocationSender.Callback): LocationSender

    /**
     * Separate from the national sender. Pass each one its own callback to keep their events
     * apart.
     */
    fun getEngagementManagementLocationSender(context: Context, callback: LocationSender.Callback): LocationSender

    /**
     * Get GeofenceManager
     */
    fun getGeofenceManager(context: Context): GeofenceAreaManager

    /**
     * Provide gps service
     */
    fun getGpsService(): GpsService

    /**
     * Get Device Information
     */
    fun getDeviceInformation(context: Context): DeviceInformation

    /**
     * Get Application Information
     */
    fun getApplicationInformation(context: Context): ApplicationInformation

    /**
     * Get Operating System Information
     */
    fun getOperatingSystemInformation(): OperatingSystemInformation

    /**
     * Get configuration engagement geolocation use case
     */
    fun getConfigurationEngagementGeolocationUseCase(context: Context): ConfigurationEngagementManagementContinuousGeolocationUseCase
}
