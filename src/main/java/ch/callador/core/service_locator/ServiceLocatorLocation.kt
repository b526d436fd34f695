/*
 * Declares the factories that supply the background location feature with its dependencies:
 * repositories for background location and authorization, information about the application,
 * device and operating system, and the request and use case objects. All methods but the operating
 * system one need a Context. The use case factory also takes a caller's callback, which it is
 * given when built.
 */
package ch.callador.core.service_locator

import android.content.Context

import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.background_location.repository.BackgroundLocationRepository
import ch.callador.core.background_location.request.BackgroundLocationRequest
import ch.callador.core.background_location.use_case.BackgroundLocationUseCase
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation

/**
 * Several methods share name and parameters with ServiceLocator, so a class implementing both
 * interfaces fills each shared method with a single body.
 */
interface ServiceLocatorLocation {


    //****************************************** REPOSITORIES ******************************************

    /**
     * Get Background Location repository
     */
    fun getBackgroundLocationRepository(context: Context): BackgroundLocationRepository

    /**
     * Get Authorization repository
     */
    fun getAuthorizationRepository(context: Context): AuthorizationRepository

    /**
     * Get Application Information
     */
    fun getApplicationInformation(context: Context): ApplicationInformation

    /**
     * Get Device Information
     */
    fun getDeviceInformation(context: Context): DeviceInformation

    /**
     * Get Operating System Information
     */
    fun getOperatingSystemInformation(): OperatingSystemInformation

    /**
     * Background location request
     */
    fun getBackgroundLocationRequest(context: Context): BackgroundLocationRequest

    /**
     * Background location use case
     */
    fun getBackgroundLocationUseCase(context: Context, callback: BackgroundLocationUseCase.Callback): BackgroundLocationUseCase
}
