/*
 * Shows the current user's status for one intervention as a header line. The view is inflated
 * through data binding, and a view model built from the intervention id argument and the app's
 * service locator is attached to it. The view model's name LiveData then drives the status text.
 * Binding must be assigned before initViewModel runs, since that method writes to it.
 */
package com.callador.momentum.intervention.user_status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ch.callador.core.intervention.user_status.InterventionUserStatusHeaderViewModel

import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentUserStatusHeaderBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.byResourceName

/**
 * Create this fragment through newInstance, which guarantees the intervention id argument is
 * present; the public no-argument constructor is kept for the system to restore the fragment.
 */
class FragmentUserStatusHeader : Fragment() {

    companion object {
        /**
         * Stores the id under INTERVENTION_ID, the key that getInterventionId later reads back.
         */
        fun newInstance(interventionId: Int): FragmentUserStatusHeader {
            return FragmentUserStatusHeader().apply {
                arguments = Bundle().apply {
                    putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
                }
            }
        }
    }

    private lateinit var binding: FragmentUserStatusHeaderBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserStatusHeaderBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh while the
        // fragment is alive.
        binding.lifecycleOwner = this
        initViewModel()
        return binding.root
    }

    private fun initViewModel() {
        binding.viewModel = InterventionUserStatusHeaderViewModel.create(
            this, getInterventionId(), BootStrap.instance.serviceLocator
        )
        binding.viewModel!!.name.observe(viewLifecycleOwner) {
            // A null name clears the text; otherwise the localized my-status prefix is joined,
            // with one space, to the name that byResourceName resolves.
            binding.txtStatusName.text = if (it == null) {
                ""
            } else {
                "${getString(R.string.user_status_header_my_status)} ${it.byResourceName(requireContext())}"
            }
        }
    }

    private fun getInterventionId(): Int {
        return getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)
    }
}
