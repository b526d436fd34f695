/*
 * Runs once per app process as the Application. It publishes itself through the static instance,
 * then fills global Configuration values, starts the location service, and initializes libraries,
 * in that order. Configuration takes the customer from shared preferences and the domain and
 * module flag from app resources. The map library starts only when a boolean resource enables it.
 * The Timber tree is planted last.
 */
package com.callador.momentum

import android.app.Application

import ch.admin.geo.openswissmaps.OpenSwissMaps
import ch.callador.core.globals.configuration.Configuration
import ch.callador.lib_location.service.LocationService

import com.callador.momentum.generic.logs.CrashlyticsLogger
import com.callador.momentum.legacy.globals.BaseUrl
import com.callador.momentum.service_locator.ServiceLocatorProduction

import timber.log.Timber

class BootStrap : Application() {

    /****
     * Singleton
     */

    companion object {
        /**
         * Lateinit, so reading it before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BootStrap
            private set
    }

    /**
     * Assigned only in configureServices; the private setter keeps other classes from replacing
     * it.
     */
    lateinit var locationService: LocationService
        private set

    /**
     * Vars
     */

    val serviceLocator = ServiceLocatorProduction
    /****
     * Android Lifecycle
     */

    override fun onCreate() {
        super.onCreate()
        // Set before the configure steps, so any code they run can already read instance.
        instance = this
        configureApplication()
        configureServices()
        // Timber drops log calls while no tree is planted, so logs from the steps above don't
        // reach the tree planted here.
        initLibraries()
    }

    /****
     * Initialization
     */

    private fun initLibraries() {
        initOpenSwissMaps()
        initTimberLogger()
    }

    private fun initOpenSwissMaps() {
        // When the flag is false, OpenSwissMaps is never initialized.
        if (resources.getBoolean(R.bool.use_swisstopo_maps)) {
            OpenSwissMaps.initialize()
        }
    }

    private fun initTimberLogger() {
        Timber.plant(CrashlyticsLogger())
    }

    private fun configureApplication() {
        Configuration.CUSTOMER = BaseUrl.getCustomerFromSharedPreferences(this)
        Configuration.DOMAIN = getString(R.string.CMS_DOMAIN)
        Configuration.IS_ENGAGEMENT_PROFILE_AVAILABILITY_MODULE_ACTIVE = resources.getBoolean(R.bool.engagement_profile_availability_module_enabled)
    }

    private fun configureServices() {
        locationService = LocationService()
        // Receives the Application itself as context, so the service is not tied to any activity.
        locationService.start(this)
    }

}
