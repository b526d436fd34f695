/*
 * Startup screen that runs three steps in a fixed order: a Google Play update check, a POI
 * download, and a configuration refresh through ConfigurationViewModel. Every updater outcome
 * starts the POI download. The download callback stores changed POI data and then, whether or not
 * the download succeeded, starts the configuration fetch. When the view model posts
 * CONFIGURATION_UPDATED, the StartupRouter moves on. The retry button reruns only the
 * configuration fetch.
 */
package com.callador.momentum.startup.configuration

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.databinding.ActivityAppConfigurationBinding
import com.callador.momentum.generic.updater.GooglePlayUpdater
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.legacy.model.ApiResultPoi
import com.callador.momentum.legacy.networking.PTaskPoi
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.startup.configuration.view_model.ConfigurationViewModel
import com.callador.momentum.startup.configuration.view_model.enums.ConfigurationEvents
import com.callador.momentum.startup.router.StartupRouter
import com.callador.networking.task.DosCompleteListener
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.lang.ref.WeakReference

class ConfigurationActivity: AppCompatActivity(), GooglePlayUpdater.Callback, DosCompleteListener {

    private lateinit var binding: ActivityAppConfigurationBinding
    private lateinit var router: StartupRouter
    private lateinit var googlePlayUpdater: GooglePlayUpdater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_configuration)
        // Without a lifecycle owner, LiveData bound in the layout, such as loading and error
        // flags, would not update the views.
        binding.lifecycleOwner = this

        router = StartupRouter(this, ServiceLocatorProduction.getIsAuthenticatedRepository(this))

        initView()
        initViewModel()
        // The view model must be bound before the update check starts, because the callback chain
        // ends in updateAppConfiguration, which does nothing while binding.viewModel is null.
        checkAppUpdateIsNeeded()
    }

    private fun initView() {
        binding.errorLayout.retryButton.setOnClickListener {
            updateAppConfiguration()
        }
    }

    private fun initViewModel() {
        binding.viewModel = ConfigurationViewModel.create(this, BootStrap.instance.serviceLocator)
        binding.viewModel?.viewEvent?.observe(this, { event ->
            when(event.ifNotHandled) {
                ConfigurationEvents.CONFIGURATION_UPDATED -> router.goToNextScreen()
                else -> {}
            }
        })
    }

    //region Update app
    private fun checkAppUpdateIsNeeded() {
        // The activity is passed twice, once as the host and once as the callback, both held
        // weakly by the updater.
        googlePlayUpdater = GooglePlayUpdater(WeakReference(this), WeakReference(this))
        googlePlayUpdater.startUpdateIfNeeded()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result lets the updater finish its flow and report through one of the
        // four callbacks below.
        googlePlayUpdater.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * All four outcomes (not needed, successful, cancelled, error) call downloadDae, so a failed
     * or skipped update never stops startup.
     */
    override fun updateNotNeeded() {
        downloadDae()
    }

    override fun updateSuccessful() {
        downloadDae()
    }

    override fun updateCancelled() {
        downloadDae()
    }

    override fun updateError() {
        downloadDae()
    }
    //endregion

    //region Call Poi

    private fun downloadDae() {
        val poiUrl = PolUtils.getPoiUrl(this)
        // The activity serves as both the context and the DosCompleteListener, so the result
        // arrives in resultCallback.
        PTaskPoi(this, this, PTaskPoi.TASK_CODE).execute(poiUrl)
    }

    override fun resultCallback(success: Boolean, code: Int, response: String?) {
        if (success) {
            // Lower-case-with-underscores naming maps a JSON key such as data_version onto a field
            // named dataVersion.
            val poi = try {
                GsonBuilder()
                    .setFieldNamingPolicy(
                        FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
                    )
                    .create()
                    .fromJson(response, ApiResultPoi::class.java)
            } catch (e: JsonParseException) {
                // Malformed JSON yields null, which skips storage and falls through to the
                // configuration fetch.
                null
            }
            if (poi != null && poi.isSuccess) {
                val currentPoiVersion = PolUtils.getDaeVersion(this)
                val newPoiVersion = poi.data.version
                // Data is saved only when the version changes. For example, stored 3 and received
                // 4 updates Globals, the saved JSON and the saved version. Equal versions change
                // nothing.
                if (newPoiVersion != currentPoiVersion) {
                    Globals.getInstance().setArPoi(response)
                    PolUtils.saveJsonDaeString(this, response)
                    PolUtils.saveDaeVersion(this, newPoiVersion)
                }
            }
        }
        // This runs on every path, including a failed request or a bad response, so startup
        // continues without new POI data.
        updateAppConfiguration()
    }

    //endregion

    private fun updateAppConfiguration() {
        // Nothing happens if no view model is bound yet.
        binding.viewModel?.let {
            it.fetch()
        }
    }

    /**
     * Back presses are swallowed so the user cannot leave during startup configuration.
     */
    override fun onBackPressed() {}

}
