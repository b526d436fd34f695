/*
 * Hosts the intervention creation flow. start packs an intervention id and the next attendee
 * status into intent extras and launches this activity. onCreate inflates the data-bound layout,
 * installs the toolbar as the action bar with an up arrow, and attaches the user status header for
 * the intervention read back from those extras. The up arrow and the back key both pop the
 * navigation host's back stack first, and leave the default back handling only for when nothing
 * remains to pop.
 */
package com.callador.momentum.intervention.creation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import com.callador.momentum.R
import com.callador.momentum.databinding.ActivityInterventionCreationContainerBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.attachFragment
import com.callador.momentum.generic.extensions.getIntFromIntentExtras
import com.callador.momentum.intervention.user_status.FragmentUserStatusHeader

class InterventionCreationActivityContainer : AppCompatActivity() {

    companion object {
        /**
         * InterventionCreationFragment reads both values back from the launching intent under the
         * same ArgumentsKeys, so keys written here and read there must match.
         */
        fun start(context: Context, interventionId: Int, nextUserStatus: AttendeesStatus) {
            val bundle: Bundle = Bundle().apply {
                putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
                putSerializable(ArgumentsKeys.NEXT_USER_STATUS.key, nextUserStatus)
            }

            val intent = Intent(context, InterventionCreationActivityContainer::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityInterventionCreationContainerBinding
    /**
     * Read from the intent on every access rather than cached, so it depends on the activity
     * having been launched through start.
     */
    private val interventionId: Int
        get() = getIntFromIntentExtras(ArgumentsKeys.INTERVENTION_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_intervention_creation_container
        )
        configureToolbar()
        initUserStatus()
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initUserStatus() {
        attachFragment(
            R.id.containerUserStatus,
            FragmentUserStatusHeader.newInstance(interventionId)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sends the toolbar up arrow through onBackPressed, so up walks the navigation
        // destinations exactly as the back key does.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val navController = findNavController(R.id.navHost)
        // popBackStack returns false when the nav host has no earlier destination to return to;
        // only then does the default back handling run.
        if (!navController.popBackStack()) {
            super.onBackPressed()
        }
    }
}
