/*
 * Hosts the intervention navigation graph for one intervention, opening its preview screen on
 * first start and treating that screen as the activity's root. The root destination's id is
 * written to the saved state and read back on recreation, so the root is looked up in the restored
 * back stack instead of being reached by navigating again. The toolbar's up button and the back
 * button both pop the navigation stack until the root is current. From the root, back finishes the
 * activity, while up starts the main activity in a fresh task.
 */
package com.callador.momentum.intervention.detail

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.callador.momentum.R
import com.callador.momentum.databinding.ActivityInterventionDetailBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromIntentExtras
import com.callador.momentum.intervention.router.InterventionRouter
import com.callador.momentum.legacy.activity.main.MainActivity

class InterventionDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInterventionDetailBinding
    private lateinit var navController: NavController
    /**
     * Destination counted as the root; it is compared with the current destination to decide
     * whether back and up leave the activity.
     */
    private var rootDestination: NavDestination? = null
    /**
     * Root id read from the saved state in onCreate; non-null means the back stack is being
     * restored and the initial navigation must be skipped.
     */
    private var restoredRootId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is checked first because getInt returns 0 for a missing key, and that 0 would be
        // taken as a real destination id.
        restoredRootId = savedInstanceState?.takeIf { it.containsKey(KEY_ROOT_DESTINATION_ID) }
            ?.getInt(KEY_ROOT_DESTINATION_ID)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_intervention_detail)
        setSupportActionBar(binding.includeToolbar.toolbar)

        initNavController()
    }

    private fun initNavController() {
        navController = Navigation.findNavController(this, R.id.navHost)
        navController.setGraph(R.navigation.navigation_interventions)
        val savedRootId = restoredRootId
        if (savedRootId != null) {
            // The back stack was restored, so the root is looked up in it instead of navigating
            rootDestination = navController.getBackStackEntry(savedRootId).destination
            return
        }
        goToInterventionDetail()
        // The detail screen reached on start is treated as the root of this activity
        rootDestination = navController.currentDestination
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        rootDestination?.let { outState.putInt(KEY_ROOT_DESTINATION_ID, it.id) }
    }

    private fun goToInterventionDetail() {
        InterventionRouter(navController).navigateFromListToPreview(getInterventionId())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            when {
                isNavControllerOnRoot() -> launchMainActivity()
                else -> navController.popBackStack()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun launchMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // Clearing the task makes the main activity replace this one, rather than sit on top of
        // any earlier screens in the task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        when {
            isNavControllerOnRoot() -> finish()
            else -> navController.popBackStack()
        }
    }

    private fun isNavControllerOnRoot(): Boolean {
        return navController.currentDestination == rootDestination
    }

    /**
     * The id comes from the NOTIFICATION_TOPIC_ID extra of the launching intent.
     */
    private fun getInterventionId() = getIntFromIntentExtras(ArgumentsKeys.NOTIFICATION_TOPIC_ID)

    private companion object {
        const val KEY_ROOT_DESTINATION_ID = "root_destination_id"
    }
}
