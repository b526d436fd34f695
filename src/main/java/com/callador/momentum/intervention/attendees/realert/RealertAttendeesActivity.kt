/*
 * Shows the attendees of one intervention, lets the user tick some or all of them, and sends them
 * a re-alert. onCreate binds the layout, wires click and refresh listeners, then creates the view
 * model from the intervention id held in the intent extras. The observers copy the view model's
 * LiveData into the screen: the refresh spinner, the blocking loader, the list adapter, the submit
 * button label, a success dialog and an error dialog. User actions go back to the view model
 * through binding.viewModel. The view model must be assigned before fetchData runs and before
 * observers are registered, because every call goes through a safe call and would otherwise be
 * skipped without notice.
 */
package com.callador.momentum.intervention.attendees.realert

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.AnalyticsBaseActivity
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.ActivityRealertAttendeesBinding
import com.callador.momentum.generic.alerts.ConfirmationAlertDialog
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.attachFragment
import com.callador.momentum.generic.extensions.getIntFromIntentExtras
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader
import com.callador.momentum.generic.utils.PhoneUtils
import com.callador.momentum.intervention.attendees.list.InterventionAttendeesAdapter
import com.callador.momentum.intervention.attendees.realert.events.RealertEvents
import com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel
import com.callador.momentum.intervention.user_status.FragmentUserStatusHeader

class RealertAttendeesActivity : AnalyticsBaseActivity() {

    internal lateinit var binding: ActivityRealertAttendeesBinding
    private var adapterAttendees: InterventionAttendeesAdapter? = null

    companion object {
        /**
         * Stores the id under INTERVENTION_ID. The interventionId getter reads it back with the
         * same key, so both sides must keep using that key.
         */
        fun start(context: Context, interventionId: Int) {
            val bundle = Bundle()
            bundle.putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
            val intent = Intent(context, RealertAttendeesActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_realert_attendees)
        binding.lifecycleOwner = this

        initViews()
        initViewModel()
        initUserStatus()
        // Runs after initViewModel. Before that binding.viewModel is null and fetchBy would be
        // skipped.
        fetchData()
    }

    private fun initViews() {
        configureToolbar()
        initSwipeToRefresh()
        initSelectAllCheckbox()
        initRealert()
    }

    private fun initRealert() {
        // The id is read from the intent extras at click time, so it is the same id the view model
        // was created with.
        binding.btnRealertAttendees.setOnClickListener { binding.viewModel?.realert(interventionId) }
    }

    private fun configureToolbar() {
        val toolbar = this.binding.toolbarLayout.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        actionBarTextView?.text = getString(R.string.attendees_realert_title)
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
        // A pull refetches the same intervention. The spinner is turned off by the isLoading
        // observer, not here.
        binding.swipeRefreshLayout.setOnRefreshListener { fetchData() }
    }

    private fun fetchData() {
        binding.viewModel?.fetchBy(interventionId)
    }

    private fun initSelectAllCheckbox() {
        binding.checkBoxSelectAll.setOnClickListener {
            // isChecked is read after the click has toggled it, so a box that has just become
            // checked selects every attendee.
            when (binding.checkBoxSelectAll.isChecked) {
                true -> binding.viewModel?.checkAttendees()
                false -> binding.viewModel?.uncheckAttendees()
            }
        }
    }

    private fun initViewModel() {
        binding.viewModel = RealertAttendeesViewModel.create(
            this,
            BootStrap.instance.serviceLocator,
            interventionId
        )
        // These registrations only take effect because binding.viewModel was assigned on the line
        // above.
        observeLoadingState()
        observeBlockingLoadingState()
        observeAttendees()
        observeRealertCompletedDialog()
        observeErrors()
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(this, Observer { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        })
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.isBlockingLoading?.observe(this, Observer { isBlockingLoading ->
            if (isBlockingLoading) {
                startBlockingLoader()
            } else {
                stopBlockingLoader()
            }
        })
    }

    private fun observeAttendees() {
        binding.viewModel?.attendees?.observe(this, Observer { attendees ->
            if (adapterAttendees == null) {
                adapterAttendees = InterventionAttendeesAdapter(attendees, true, false)
                binding.recyclerViewAttendees.adapter = adapterAttendees
            } else {
                adapterAttendees!!.update(attendees)
            }
            // The callbacks are assigned again on every emission. Each one forwards the attendee
            // id, and the view model owns the checked state.
            adapterAttendees?.onCallPhoneNumber = { phone ->
                // Open the caller with phone number in order to call the contact
                PhoneUtils.dial(this, phone)
            }
            adapterAttendees?.onAttendeeChecked = { attendee ->
                binding.viewModel?.checkAttendee(attendee.id)
            }
            adapterAttendees?.onAttendeeUnchecked = { attendee ->
                binding.viewModel?.uncheckAttendee(attendee.id)
            }
        })
        binding.viewModel?.checkedAttendeesCount?.observe(this, Observer { checkedAttendeesCount ->
            var text = getString(R.string.attendees_realert_submit)
            // With 3 checked the label becomes the submit text followed by " (3)". With 0 it stays
            // the plain submit text.
            if (checkedAttendeesCount > 0) {
                text += " ($checkedAttendeesCount)"
            }
            binding.btnRealertAttendees.text = text
        })
    }

    private fun observeRealertCompletedDialog() {
        binding.viewModel?.viewEvent?.observe(this, Observer { event ->
            when (val viewEvent: RealertEvents = event.ifNotHandled ?: return@Observer) {
                RealertEvents.REALERT_SUCCEEDED -> {
                    openRealertCompletedDialog()
                }
                else -> {
                }
            }
        })
    }

    private fun openRealertCompletedDialog() {
        // The empty lambda passed last means confirming the dialog does nothing beyond closing it.
        ConfirmationAlertDialog.show(this,
            getString(R.string.attendees_realert_completed_dialog_title),
            getString(R.string.attendees_realert_completed_dialog_message),
            {}
        )
    }

    private fun observeErrors() {
        binding.viewModel?.errorEvent?.observe(this, Observer { event ->
            val error = event.ifNotHandled
            // The error's content is not used, so any non-null error shows the same generic
            // dialog.
            if (error != null) {
                GenericErrorAlertDialog.show(this)
            }
        })
    }

    private fun initUserStatus() {
        this.attachFragment(R.id.containerUserStatus,
            FragmentUserStatusHeader.newInstance(interventionId)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id belongs to the up arrow that configureToolbar enables, and it is handled
        // like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // region Analytics Tracking
    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.INTERVENTION_ATTENDEE_REALERT
    // endregion

    private val interventionId
        get() = getIntFromIntentExtras(ArgumentsKeys.INTERVENTION_ID)

    /**
     * The view is looked up on every access. If the layout has no such view the result is null,
     * and configureToolbar skips setting the title.
     */
    private val actionBarTextView: TextView?
        get() = findViewById<View>(R.id.toolbarTextView) as TextView?
}
