/*
 * Shows a bottom sheet that lists the next user statuses for an intervention and lets the user
 * pick one. The intervention id and the status list travel in the arguments bundle that
 * newInstance builds. onCreateView first wires the adapter, whose selection callback passes the
 * chosen status id and the intervention id to the view model. It then attaches the view model and
 * observes its events. A STATUS_CHANGED event starts the background location service and closes
 * the sheet, while an unhandled error shows a generic alert.
 */
package com.callador.momentum.intervention.user_status.multiple_status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import com.callador.momentum.BootStrap
import com.callador.momentum.databinding.BottomDialogFragmentMultipleStatusBinding
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.enums.ArgumentsKeys.INTERVENTION_ID
import com.callador.momentum.generic.enums.ArgumentsKeys.NEXT_USER_STATUS
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel
import com.callador.momentum.intervention.user_status.multiple_status.adapter.MultipleStatusAdapter
import com.callador.momentum.intervention.user_status.multiple_status.enums.MultipleStatusEvents
import com.callador.momentum.intervention.user_status.multiple_status.enums.MultipleStatusEvents.STATUS_CHANGED
import com.callador.momentum.intervention.user_status.multiple_status.view_model.MultipleStatusViewModel
import com.callador.momentum.service.background_location.BackgroundLocationService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Build this fragment through newInstance, so the arguments bundle is always present when the
 * fragment is recreated by the system.
 */
class MultipleStatusBottomDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomDialogFragmentMultipleStatusBinding

    companion object {
        fun newInstance(interventionId: Int, userStatus: List<UserStatusDisplayModel>) =
            MultipleStatusBottomDialogFragment().apply {
                arguments = bundleOf(
                    INTERVENTION_ID.key to interventionId,
                    NEXT_USER_STATUS.key to userStatus
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomDialogFragmentMultipleStatusBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets the layout's data bindings observe LiveData and refresh
        // while this fragment is active.
        binding.lifecycleOwner = this
        initRecyclerView()
        initViewModel()
        return binding.root
    }

    private fun initRecyclerView() {
        with(MultipleStatusAdapter(getNextStatus())) {
            // binding.viewModel is read only when a row is tapped, so it is fine to create the
            // adapter before initViewModel runs. Because of the safe call, a tap that comes before
            // the view model is set does nothing.
            onStatusSelected = {
                binding.viewModel?.changeStatus(getInterventionId(), it)
            }
            binding.recyclerView.adapter = this
        }
    }

    private fun initViewModel() {
        binding.viewModel = MultipleStatusViewModel.create(this, getInterventionId(), BootStrap.instance.serviceLocator)

        // Events are wrapped so that each one is consumed once. A configuration change re-delivers
        // the last event, but ifNotHandled then returns null and nothing repeats.
        binding.viewModel?.viewEvent?.observe(viewLifecycleOwner, Observer { event ->
            val eventHandled = event.ifNotHandled as MultipleStatusEvents?
            if (eventHandled!=null) {
                when (eventHandled) {
                    STATUS_CHANGED -> {
                        BackgroundLocationService.start(requireContext())
                        dismiss()
                    }
                }
            }
        })

        // Errors use the same consume-once wrapper, so each error shows the dialog once. The
        // error's content is never read, and every error gets the same generic alert.
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner, Observer { event ->
            val error= event.ifNotHandled

            if(error!=null){
                GenericErrorAlertDialog.show(requireContext())
            }
        })
    }

//*****************************************************************************************
//      Arguments
//*****************************************************************************************
    private fun getInterventionId() =
        getIntFromArguments(INTERVENTION_ID)

    /**
     * The !! throws if the fragment was created without the status list, which is why the fragment
     * must be built through newInstance.
     */
    private fun getNextStatus() =
        getSerializableFromArguments<List<UserStatusDisplayModel>>(NEXT_USER_STATUS)!!

}
