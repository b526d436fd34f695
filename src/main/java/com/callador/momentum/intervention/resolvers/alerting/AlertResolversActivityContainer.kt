/*
 * Hosts the alert resolver screens under a toolbar, with a user status header for the intervention
 * id from the launching intent. The up arrow and the back key both pop the navigation stack first,
 * and the activity closes only when nothing is left to pop.
 */
package com.callador.momentum.intervention.resolvers.alerting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.callador.momentum.R
import com.callador.momentum.databinding.ActivityAlertResolversContainerBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.attachFragment
import com.callador.momentum.generic.extensions.getIntFromIntentExtras
import com.callador.momentum.intervention.user_status.FragmentUserStatusHeader

class AlertResolversActivityContainer: AppCompatActivity() {

    private lateinit var binding: ActivityAlertResolversContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding must exist before configureToolbar, which takes the toolbar from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_resolvers_container)
        configureToolbar()
        initUserStatus()
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initUserStatus() {
        // Builds the header for this intervention and hands it to attachFragment with the
        // containerUserStatus view.
        attachFragment(R.id.containerUserStatus, FragmentUserStatusHeader.newInstance(interventionId))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // popBackStack returns false when the stack has nothing to pop, so only then does the
        // default back handling run.
        if (!findNavController(R.id.navHost).popBackStack()) {
            super.onBackPressed()
        }
    }

    /**
     * Read from the intent extras on each access.
     */
    private val interventionId: Int get() = getIntFromIntentExtras(ArgumentsKeys.INTERVENTION_ID)

    companion object {
        // Puts the id under the INTERVENTION_ID key, which the interventionId getter reads.
        fun start(context: Context, interventionId: Int) {
            val bundle = Bundle()
            bundle.putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
            context.startActivity(Intent(context, AlertResolversActivityContainer::class.java).apply { putExtras(bundle) })
        }
    }
}
