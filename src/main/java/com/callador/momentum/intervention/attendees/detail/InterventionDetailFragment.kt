/*
 * Shows an intervention's title and coordinates, both given to it through the fragment arguments.
 * create stores the title as a string and the coordinates as a Serializable. onCreateView reads
 * them back and sets them on the layout binding once, with no later updates.
 */
package com.callador.momentum.intervention.attendees.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionPinDetailBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.getStringFromArguments
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel

/**
 * Use create() to build this fragment, so the title and coordinates are always in the arguments.
 * The no-arg constructor is public so the system can re-instantiate the fragment.
 */
class InterventionDetailFragment : AnalyticsBaseFragment() {

    companion object {
        fun create(title: String, coordinates: InterventionDetailCoordinatesDisplayModel): InterventionDetailFragment {
            return InterventionDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ArgumentsKeys.INTERVENTION_TITLE.key, title)
                    // Storing it this way requires the coordinates display model to be
                    // Serializable.
                    putSerializable(ArgumentsKeys.INTERVENTION_COORDINATES.key, coordinates)
                }
            }
        }
    }

    private lateinit var binding: FragmentInterventionPinDetailBinding

    /**
     * Read from the arguments on every access.
     */
    private val interventionTitle: String
        get() = getStringFromArguments(ArgumentsKeys.INTERVENTION_TITLE)

    /**
     * The cast fails at runtime if the stored value is missing or is of another type.
     */
    private val interventionCoordinates: InterventionDetailCoordinatesDisplayModel
        get() = getSerializableFromArguments(ArgumentsKeys.INTERVENTION_COORDINATES) as InterventionDetailCoordinatesDisplayModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container, since the root is returned so the fragment
        // can attach it.
        this.binding = FragmentInterventionPinDetailBinding.inflate(inflater, container, false)
        this.binding.lifecycleOwner = this
        // Set only once here, so the screen shows the values the fragment was created with.
        this.binding.title = interventionTitle
        this.binding.coordinates = interventionCoordinates
        return this.binding.root
    }

    /**
     * Identifies this screen to the analytics base class.
     */
    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.INTERVENTION_DETAIL
}
