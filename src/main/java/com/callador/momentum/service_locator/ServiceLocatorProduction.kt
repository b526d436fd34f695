/*
 * Builds the app's production dependency graph on request: each getter constructs a use case,
 * repository, sender or helper and fills its constructor from the other getters. Control flows
 * down from a use case to its repositories and ends at an API client, local storage or assets.
 * Every API client comes from an ApiClientFactory, which is rebuilt from OS, application and
 * device information plus the shared-preferences authorization repository. The object holds no
 * fields, so nothing is cached here. Two boolean resources, read at call time, choose between
 * implementations for login and for intervention attendees.
 */
package com.callador.momentum.service_locator

import android.content.Context

import ch.callador.api.api.client.ApiClient
import ch.callador.api.api.client.factory.ApiClientFactory
import ch.callador.api.areas.repository.ApiAreasRepository
import ch.callador.api.authentication.repository.ApiAuthenticationRepository
import ch.callador.api.background_location.repository.ApiBackgroundLocationRepository
import ch.callador.api.collaborators_v4.repository.ApiInterventionCollaboratorsRepository
import ch.callador.api.configuration.cache.ConfigurationCache
import ch.callador.api.configuration.cache.ConfigurationCacheImpl
import ch.callador.api.configuration.repository.ApiConfigurationRepository
import ch.callador.api.configuration.repository.ApiDirectionsConfigurationRepository
import ch.callador.api.configuration.repository.ApiEngagementConfigurationRepository
import ch.callador.api.emergency_numbers.repository.ApiEmergencyNumbersRepository
import ch.callador.api.engagement_profiles.areas.repository.ApiEngagementProfileGroupSelectedAreasRepository
import ch.callador.api.engagement_profiles.areas.repository.ApiEngagementProfileSelectedAreasRepository
import ch.callador.api.engagement_profiles.availability.repository.ApiAvailabilityRepository
import ch.callador.api.engagement_profiles.groups.repository.ApiEngagementProfileGroupsRepository
import ch.callador.api.engagement_profiles.profiles.repository.ApiEngagementProfileRepository
import ch.callador.api.groups.repository.ApiGroupsRepository
import ch.callador.api.intervention.attendees.repository.ApiAttendeesStatusRepository
import ch.callador.api.intervention.attendees.repository.ApiInterventionAttendeesRepository
import ch.callador.api.intervention.detail.repository.ApiInterventionDetailRepository
import ch.callador.api.intervention.list.repository.ApiInterventionsRepository
import ch.callador.api.intervention.resolvers.repository.ApiResolversRepository
import ch.callador.api.notifications.repository.ApiNotificationsRepository
import ch.callador.api.user.ApiUserProfileProfileRepository
import ch.callador.api.user_distance.repository.ApiRoutesRepository
import ch.callador.core.areas.repository.AreasRepository
import ch.callador.core.areas.use_case.AreasUseCaseImpl
import ch.callador.core.authentication.repository.AuthenticationRepository
import ch.callador.core.authentication.use_case.AuthenticationUseCase
import ch.callador.core.authentication.use_case.AuthenticationUseCaseImpl
import ch.callador.core.authentication.use_case.AutomaticAuthenticationUseCase
import ch.callador.core.authentication.use_case.AutomaticAuthenticationUseCaseImpl
import ch.callador.core.availability.use_case.AvailabilityTypeUseCaseImpl
import ch.callador.core.availability.use_case.AvailabilityUseCaseImpl
import ch.callador.core.background_location.sender.LocationSender
import ch.callador.core.configuration.repository.DirectionsConfigurationRepository
import ch.callador.core.configuration.repository.EngagementConfigurationRepository
import ch.callador.core.configuration.use_case.areas.ConfigurationAreasUseCaseImpl
import ch.callador.core.configuration.use_case.engagement.ConfigurationEngagementManagementContinuousGeolocationUseCaseImpl
import ch.callador.core.configuration.use_case.update.ConfigurationUpdateUseCaseImpl
import ch.callador.core.dashboard.repository.CustomerWidgetsRepository
import ch.callador.core.dashboard.use_case.EnabledWidgetsUseCase
import ch.callador.core.dashboard.use_case.EnabledWidgetsUseCaseImpl
import ch.callador.core.emergency_numbers.use_case.EmergencyNumbersUseCaseImpl
import ch.callador.core.engagement_profiles.use_case.EngagementProfileUseCaseImpl
import ch.callador.core.filters.attendees.use_case.AttendeesFiltersUseCase
import ch.callador.core.filters.interventions.use_case.InterventionsFiltersUseCase
import ch.callador.core.groups.use_case.GroupsUseCaseImpl
import ch.callador.core.intervention.attendees.repository.InterventionAttendeesRepository
import ch.callador.core.intervention.attendees.status.repository.AttendeesStatusRepository
import ch.callador.core.intervention.attendees.use_case.InterventionAttendeesUseCaseImpl
import ch.callador.core.intervention.attendees.use_case.RealertAttendeesUseCase
import ch.callador.core.intervention.attendees.use_case.RealertAttendeesUseCaseImpl
import ch.callador.core.intervention.creation.use_case.CreateInterventionUseCase
import ch.callador.core.intervention.creation.use_case.CreateInterventionUseCaseImpl
import ch.callador.core.intervention.detail.repository.InterventionDetailRepository
import ch.callador.core.intervention.detail.repository.InterventionDetailStorageRepository
import ch.callador.core.intervention.detail.use_case.InterventionDetailStorageUseCase
import ch.callador.core.intervention.detail.use_case.InterventionDetailStorageUseCaseImpl
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCaseImpl
import ch.callador.core.intervention.list.use_case.InterventionsUseCaseImpl
import ch.callador.core.intervention.resolvers.use_case.AlertResolversUseCase
import ch.callador.core.intervention.resolvers.use_case.AlertResolversUseCaseImpl
import ch.callador.core.intervention.resolvers.use_case.GetAlertableResolversUseCase
import ch.callador.core.intervention.resolvers.use_case.GetAlertableResolversUseCaseImpl
import ch.callador.core.intervention.routes.service.BaseRoutesService
import ch.callador.core.intervention.routes.use_case.GetInterventionRouteUseCaseImpl
import ch.callador.core.intervention.status.repository.InterventionStatusRepositoryImpl
import ch.callador.core.intervention.user_status.use_case.InterventionUserStatusHeaderUseCaseImpl
import ch.callador.core.notifications.use_case.NotificationsUseCaseImpl
import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.settings.notification_tones.use_case.SettingsNotificationsTonesUseCaseImpl
import ch.callador.core.settings.notifications.use_case.SettingsNotificationUseCaseImpl
import ch.callador.lib_information.ApplicationInformationImpl
import ch.callador.lib_information.DeviceInformationImpl
import ch.callador.lib_information.OperatingSystemInformationImpl
import ch.callador.lib_location.geofence.GeofenceAreaManagerImpl
import ch.callador.lib_location.service.LocationService
import ch.callador.lib_storage.authorization.SharedPreferencesAuthorizationRepository
import ch.callador.lib_storage.dashboard.LocalCustomerWidgetsRepository
import ch.callador.lib_storage.filters.repository.StorageAttendeesActiveFiltersRepository
import ch.callador.lib_storage.filters.repository.StorageInterventionsActiveFiltersRepository
import ch.callador.lib_storage.geofence.SharedPreferencesGeofenceRepository
import ch.callador.lib_storage.intervention.details.repository.StorageInterventionsDetailsRepository
import ch.callador.lib_storage.tones.SharedPreferencesNotificationsTonesRepository

import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.engagement_management.location.sender.EngagementManagementLocationSender
import com.callador.momentum.legacy.national.location.sender.NationalLocationSender
import com.callador.momentum.login.repository.IsAuthenticatedRepositoryImpl
import com.callador.momentum.login.use_case.LegacyAuthenticationUseCaseImpl
import com.callador.momentum.login.use_case.after_authentication.AfterAuthenticationTasksImpl
import com.callador.momentum.login.use_case.after_logout.AfterLogoutTasksImpl
import com.callador.momentum.logout.use_case.LegacyLogoutUseCase
import com.callador.momentum.service.geofence.intent.GeofencePendingIntentImpl

/**
 * Has no properties, so each getter that calls a constructor returns a new object with its own
 * dependency tree. Callers that need one shared instance must keep the result themselves. Getters
 * that call an instance(...) function leave reuse up to that function.
 */
object ServiceLocatorProduction : ServiceLocator {

    /**
     * The list repository talks to the API through the authorization client. The active filters
     * come from local storage. Both are built from the same context.
     */
    override fun getInterventionsUseCase(context: Context) =
        InterventionsUseCaseImpl(
            getInterventionsRepository(context), getInterventionsActiveFiltersRepository(context)
        )

    override fun getInterventionsRepository(context: Context) =
        ApiInterventionsRepository(getAuthorizationApiClient(context))

    /**
     * Builds the same StorageInterventionsActiveFiltersRepository type, with the same argument, as
     * getInterventionsUseCase, so both use cases are backed by the same kind of stored filters.
     * The status repository takes no context.
     */
    override fun getInterventionsFiltersUseCase(context: Context) =
        InterventionsFiltersUseCase(
            getInterventionStatusRepository(),
            getAreasRepository(context),
            getInterventionsActiveFiltersRepository(context)
        )

    /**
     * interventionId goes both to the stored-filters repository and to the use case itself, so
     * attendee filters are scoped to one intervention.
     */
    override fun getAttendeesFiltersUseCase(context: Context, interventionId: Int) =
        AttendeesFiltersUseCase(
            getAttendeeStatusRepository(context, interventionId),
            getAttendeesActiveFiltersRepository(context, interventionId), interventionId
        )

    override fun getInterventionStatusRepository() = InterventionStatusRepositoryImpl()

    /**
     * Declared with the interface type, so the detail and attendees repositories depend only on
     * AttendeesStatusRepository.
     */
    override fun getAttendeeStatusRepository(context: Context, interventionId: Int): AttendeesStatusRepository =
        ApiAttendeesStatusRepository.instance(getAuthorizationApiClient(context))

    override fun getInterventionsActiveFiltersRepository(context: Context) =
        StorageInterventionsActiveFiltersRepository(context)

    /**
     * The stored filters are keyed by interventionId. Attendee filters for intervention 3 and
     * intervention 4 are therefore built as separate repositories.
     */
    override fun getAttendeesActiveFiltersRepository(context: Context, interventionId: Int) =
        StorageAttendeesActiveFiltersRepository(context, interventionId)

    override fun getInterventionDetailUseCase(context: Context, interventionId: Int) =
        InterventionDetailUseCaseImpl(getInterventionDetailRepository(context, interventionId))

    /**
     * Receives the attendee status repository for the same interventionId. The detail use case,
     * the create-intervention use case and the user status header use case all reach the API
     * through this getter.
     */
    override fun getInterventionDetailRepository(context: Context, interventionId: Int): InterventionDetailRepository =
        ApiInterventionDetailRepository.instance(
            getAuthorizationApiClient(context), interventionId,
            getAttendeeStatusRepository(context, interventionId)
        )

    /**
     * Wraps local storage only, with no API client, so reading stored details does not depend on
     * authorization.
     */
    override fun getInterventionDetailStorageUseCase(context: Context): InterventionDetailStorageUseCase =
        InterventionDetailStorageUseCaseImpl(getInterventionDetailStorageRepository(context))

    override fun getInterventionDetailStorageRepository(context: Context): InterventionDetailStorageRepository =
        StorageInterventionsDetailsRepository(context)

    /**
     * Pairs whichever attendees repository the resource flag selects with the intervention's
     * stored attendee filters.
     */
    override fun getInterventionAttendeesUseCase(context: Context, interventionId: Int) =
        InterventionAttendeesUseCaseImpl(
            getInterventionAttendeesRepository(context, interventionId),
            getAttendeesActiveFiltersRepository(context, interventionId)
        )

    /**
     * The flag is read from context.resources on every call. If it is true, the collaborators
     * repository gets the empty-headers client plus the authorization repository and device
     * information, and interventionId is not used. If it is false, the attendees repository gets
     * the authorization client and the attendee status repository for that interventionId. Callers
     * see only the InterventionAttendeesRepository interface.
     */
    override fun getInterventionAttendeesRepository(context: Context, interventionId: Int): InterventionAttendeesRepository =
        if (context.resources.getBoolean(R.bool.use_old_emergency)) ApiInterventionCollaboratorsRepository(getEmptyHeadersApiClient(context), getAuthorizationRepository(context), getDeviceInformation(context) )
            else ApiInterventionAttendeesRepository(getAuthorizationApiClient(context), getAttendeeStatusRepository(context, interventionId))

    /**
     * Goes through getInterventionAttendeesRepository, so realerting follows the same resource
     * flag as the attendees list.
     */
    override fun getRealertAttendeesUseCase(context: Context, interventionId: Int): RealertAttendeesUseCase =
        RealertAttendeesUseCaseImpl(
            getInterventionAttendeesRepository(context, interventionId)
        )

    override fun getAlertableResolversUseCase(context: Context): GetAlertableResolversUseCase =
        GetAlertableResolversUseCaseImpl.instance(getResolversRepository(context))

    /**
     * Combines the detail repository for the given interventionId with the location service held
     * by BootStrap. BootStrap.instance must be ready before this getter is called.
     */
    override fun getCreateInterventionUseCase(
        context: Context,
        interventionId: Int
    ): CreateInterventionUseCase = CreateInterventionUseCaseImpl(
        getInterventionDetailRepository(context, interventionId),
        getGpsService()
    )

    override fun getAlertResolversUseCase(context: Context, interventionId: Int): AlertResolversUseCase =
        AlertResolversUseCaseImpl(getResolversRepository(context))

    /**
     * Resolvers are fetched through the authorization client and shared by both resolver use cases
     * above.
     */
    override fun getResolversRepository(context: Context) =
        ApiResolversRepository(getAuthorizationApiClient(context))

    override fun getEmergencyNumbersUseCase(context: Context) =
        EmergencyNumbersUseCaseImpl(getEmergencyNumbersRepository(context))

    /**
     * Uses the base client rather than the authorization client.
     */
    override fun getEmergencyNumbersRepository(context: Context) =
        ApiEmergencyNumbersRepository(getBaseApiClient(context))

    override fun getEngagementProfileUseCase(context: Context) =
        EngagementProfileUseCaseImpl(getEngagementProfileRepository(context))

    override fun getEngagementProfileRepository(context: Context) =
        ApiEngagementProfileRepository(getAuthorizationApiClient(context))

    /**
     * Combines the full areas list with the areas selected for the engagement profile identified
     * by engagementProfileUuid.
     */
    override fun getAreasUseCase(context: Context, engagementProfileUuid: String) =
        AreasUseCaseImpl(getAreasRepository(context), getSelectedAreasRepository(context, engagementProfileUuid))

    override fun getAreasRepository(context: Context): AreasRepository =
        ApiAreasRepository(getAuthorizationApiClient(context))

    override fun getSelectedAreasRepository(context: Context, engagementProfileUuid: String) =
        ApiEngagementProfileSelectedAreasRepository(getAuthorizationApiClient(context), engagementProfileUuid)

    /**
     * Reuses AreasUseCaseImpl unchanged; only the selected-areas source differs. Here it is scoped
     * to one group inside the engagement profile.
     */
    override fun getGroupAreasUseCase(context: Context, engagementProfileUuid: String, groupId: Int) =
        AreasUseCaseImpl(getAreasRepository(context), getGroupSelectedAreasRepository(context, engagementProfileUuid, groupId))

    override fun getGroupSelectedAreasRepository(context: Context, engagementProfileUuid: String, groupId: Int) =
        ApiEngagementProfileGroupSelectedAreasRepository(getAuthorizationApiClient(context), engagementProfileUuid, groupId)

    /**
     * The availability and availability-type use cases are built over the same repository type
     * keyed by engagementProfileUuid. Each call builds its own repository.
     */
    override fun getAvailabilityUseCase(context: Context, engagementProfileUuid: String) =
        AvailabilityUseCaseImpl(getAvailabilityRepository(context, engagementProfileUuid))

    override fun getAvailabilityTypeUseCase(context: Context, engagementProfileUuid: String) =
        AvailabilityTypeUseCaseImpl(getAvailabilityRepository(context, engagementProfileUuid))

    override fun getAvailabilityRepository(context: Context, engagementProfileUuid: String) =
        ApiAvailabilityRepository(getAuthorizationApiClient(context), engagementProfileUuid)

    /**
     * Combines all groups with the groups attached to the given engagement profile.
     */
    override fun getGroupsUseCase(context: Context, engagementProfileUuid: String) =
        GroupsUseCaseImpl(getGroupsRepository(context), getEngagementProfileGroupsRepository(context, engagementProfileUuid))

    override fun getEngagementProfileGroupsRepository(context: Context, engagementProfileUuid: String) =
        ApiEngagementProfileGroupsRepository(getAuthorizationApiClient(context), engagementProfileUuid)

    override fun getGroupsRepository(context: Context) =
        ApiGroupsRepository(getAuthorizationApiClient(context))

    override fun getNotificationsUseCase(context: Context) =
        NotificationsUseCaseImpl(getNotificationsRepository(context))

    /**
     * Sends application, device and OS information alongside the authorization client, and is also
     * used by getSettingsNotificationsUseCase.
     */
    override fun getNotificationsRepository(context: Context) =
        ApiNotificationsRepository(
            getAuthorizationApiClient(context), getApplicationInformation(context),
            getDeviceInformation(context), getOperatingSystemInformation()
        )

    /**
     * getRoutesService builds its own directions configuration repository as well. One call here
     * therefore requests that repository twice, and each request goes through
     * getConfigurationRepository.
     */
    override fun getInterventionRouteUseCase(context: Context) =
        GetInterventionRouteUseCaseImpl(getRoutesService(context), getDirectionsConfigurationRepository(context))

    override fun getRoutesService(context: Context) =
        BaseRoutesService(getRoutesRepository(context), getDirectionsConfigurationRepository(context))

    /**
     * Routes use the empty-headers client rather than the authorization client.
     */
    override fun getRoutesRepository(context: Context) =
        ApiRoutesRepository(getEmptyHeadersApiClient(context))

    /**
     * Combines one intervention's detail repository with the user profile repository.
     */
    override fun getInterventionUserStatusHeaderUseCase(context: Context, interventionId: Int) =
        InterventionUserStatusHeaderUseCaseImpl(
            getInterventionDetailRepository(context, interventionId), getUserProfileRepository(context)
        )

    override fun getSettingsNotificationsUseCase(context: Context) =
        SettingsNotificationUseCaseImpl(
            getNotificationsRepository(
                context
            )
        )

    override fun getSettingsNotificationsTonesUseCase(context: Context) =
        SettingsNotificationsTonesUseCaseImpl(getSettingsNotificationsTonesRepository(context))

    /**
     * Notification tone choices are stored in shared preferences, not fetched from the API.
     */
    override fun getSettingsNotificationsTonesRepository(context: Context) =
        SharedPreferencesNotificationsTonesRepository(context)

    override fun getUserProfileRepository(context: Context) =
        ApiUserProfileProfileRepository.instance(getAuthorizationApiClient(context))

    /**
     * Builds the pieces shared by both login paths first, so the legacy and current use cases get
     * the same authorization repository and post-login tasks.
     */
    override fun getAuthenticationUseCase(context: Context): AuthenticationUseCase {
        val authorizationRepository = getAuthorizationRepository(context)
        val afterAuthenticationTasks = AfterAuthenticationTasksImpl(context)

        // The resource flag is read on every call. If it is true, the legacy use case works from
        // the context. If it is false, the current use case logs in through
        // getAuthenticationRepository.
        return if (context.resources.getBoolean(R.bool.use_legacy_login))
            LegacyAuthenticationUseCaseImpl(context, authorizationRepository, afterAuthenticationTasks)
        else
            AuthenticationUseCaseImpl(
                getAuthenticationRepository(context), authorizationRepository, afterAuthenticationTasks
            )
    }

    /**
     * Wraps getAuthenticationUseCase, so automatic login follows the same use_legacy_login flag.
     * It gets its own authorization repository built from the same context.
     */
    override fun getAutomaticAuthenticationUseCase(context: Context): AutomaticAuthenticationUseCase =
        AutomaticAuthenticationUseCaseImpl(getAuthenticationUseCase(context), getAuthorizationRepository(context))

    /**
     * Uses the base client, which is built without the authorization-specific call used by most
     * API repositories.
     */
    override fun getAuthenticationRepository(context: Context): AuthenticationRepository =
        ApiAuthenticationRepository(
            getBaseApiClient(context), getApplicationInformation(context),
            getDeviceInformation(context), getOperatingSystemInformation()
        )

    /**
     * Derives the authenticated state from the shared-preferences authorization repository.
     */
    override fun getIsAuthenticatedRepository(context: Context) =
        IsAuthenticatedRepositoryImpl(getAuthorizationRepository(context))

    /**
     * Consults no resource flag, so logout goes through LegacyLogoutUseCase whichever login path
     * is configured.
     */
    override fun getLogoutUseCase(context: Context) = LegacyLogoutUseCase(
        context, getIsAuthenticatedRepository(context), AfterLogoutTasksImpl(context)
    )

    /**
     * The shared-preferences store passed into ApiClientFactory and into both authentication use
     * cases.
     */
    override fun getAuthorizationRepository(context: Context) =
        SharedPreferencesAuthorizationRepository(context)

    /**
     * Application, device and OS information come from instance(...) functions. The OS variant
     * needs no context.
     */
    override fun getApplicationInformation(context: Context): ApplicationInformationImpl =
        ApplicationInformationImpl.instance(context)

    override fun getDeviceInformation(context: Context): DeviceInformationImpl =
        DeviceInformationImpl.instance(context)

    override fun getOperatingSystemInformation(): OperatingSystemInformationImpl =
        OperatingSystemInformationImpl.instance()

    /**
     * Reads the location service from BootStrap.instance at call time rather than constructing
     * one.
     */
    override fun getGpsService(): LocationService = BootStrap.instance.locationService

    /**
     * The geofence manager gets a shared-preferences geofence store and a pending-intent helper,
     * both built from the same context.
     */
    override fun getGeofenceManager(context: Context) =
        GeofenceAreaManagerImpl(context, getGeofenceRepository(context), GeofencePendingIntentImpl(context))

    override fun getGeofenceRepository(context: Context) =
        SharedPreferencesGeofenceRepository(context)

    override fun getConfigurationUpdateUseCase(context: Context) =
        ConfigurationUpdateUseCaseImpl(getConfigurationRepository(context))

    override fun getConfigurationEngagementGeolocationUseCase(context: Context) =
        ConfigurationEngagementManagementContinuousGeolocationUseCaseImpl(getEngagementConfigurationRepository(context))

    override fun getConfigurationAreasUseCase(context: Context) =
        ConfigurationAreasUseCaseImpl(getEngagementConfigurationRepository(context))

    /**
     * Configuration is fetched through the base client and given a cache built from the context.
     * The engagement and directions configuration repositories below both wrap this repository.
     */
    override fun getConfigurationRepository(context: Context) =
        ApiConfigurationRepository.instance(getBaseApiClient(context), getConfigurationCache(context))

    override fun getEngagementConfigurationRepository(context: Context): EngagementConfigurationRepository =
        ApiEngagementConfigurationRepository.instance(getConfigurationRepository(context))

    override fun getDirectionsConfigurationRepository(context: Context): DirectionsConfigurationRepository =
        ApiDirectionsConfigurationRepository.instance(getConfigurationRepository(context))

    /**
     * Background locations are sent through the authorization client.
     */
    override fun getBackgroundLocationRepository(context: Context) =
        ApiBackgroundLocationRepository(getAuthorizationApiClient(context))

    /**
     * The engagement management sender gets device information and the background location
     * repository. It reports through the caller's callback.
     */
    override fun getEngagementManagementLocationSender(context: Context, callback: LocationSender.Callback):
        EngagementManagementLocationSender {
        return EngagementManagementLocationSender(getDeviceInformation(context), getBackgroundLocationRepository(context), callback)
    }

    /**
     * The national sender gets only the context and the caller's callback, with no repository from
     * this locator.
     */
    override fun getNationalLocationSender(context: Context, callback: LocationSender.Callback): NationalLocationSender {
        return NationalLocationSender(context, callback)
    }

    /**
     * Combines the widget definitions with the authenticated state.
     */
    override fun getEnabledWidgetsUseCase(context: Context): EnabledWidgetsUseCase =
        EnabledWidgetsUseCaseImpl(getCustomerWidgetsRepository(context), getIsAuthenticatedRepository(context))

    /**
     * The widget definitions are read from the file dashboard_widgets.json at the root of the
     * app's assets.
     */
    override fun getCustomerWidgetsRepository(context: Context): CustomerWidgetsRepository =
        LocalCustomerWidgetsRepository(context.assets, "dashboard_widgets.json")

    /**
     * Used only by getConfigurationRepository.
     */
    private fun getConfigurationCache(context: Context): ConfigurationCache =
        ConfigurationCacheImpl(context)

    /**
     * getBaseApiClient, getAuthorizationApiClient and getEmptyHeadersApiClient each ask a freshly
     * built factory for one kind of client, so each call constructs a new factory.
     */
    private fun getBaseApiClient(context: Context): ApiClient =
        getApiClientFactory(context).getBaseApiClient()

    private fun getAuthorizationApiClient(context: Context): ApiClient =
        getApiClientFactory(context).getAuthorizationApiClient()

    private fun getEmptyHeadersApiClient(context: Context): ApiClient =
        getApiClientFactory(context).getEmptyHeadersApiClient()

    private fun getMockApiClient(context: Context): ApiClient =
        getApiClientFactory(context).getMockApiClient()

    /**
     * Built from OS, application and device information plus the authorization repository, so
     * every client it returns is tied to those four inputs. getInterventionDetailRepository, for
     * example, builds two factories: one for its own client and one inside
     * getAttendeeStatusRepository.
     */
    private fun getApiClientFactory(context: Context) =
        ApiClientFactory(
            getOperatingSystemInformation(), getApplicationInformation(context),
            getDeviceInformation(context), getAuthorizationRepository(context)
        )
}
