/*
 * Shows one intervention detail model as a list of rows, in the order of the item types in
 * itemList. getItemViewType turns each type into its enum ordinal. onCreateViewHolder uses that
 * ordinal to build a location, contact or generic title/description holder. onBindViewHolder reads
 * the same list entry again, picks a localized title, and passes a value pair or model taken from
 * the shared interventionDetail. The bind helpers cast the holder, so the holder chosen at
 * creation must match the type seen at bind time.
 */
package com.callador.momentum.intervention.detail.mission_information

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.generic.extensions.appendWithComma
import ch.callador.core.generic.extensions.appendWithWhiteSpace
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType

import com.callador.momentum.R
import com.callador.momentum.databinding.ItemInterventionDetailTitleContactBinding
import com.callador.momentum.databinding.ItemInterventionDetailTitleDescriptionBinding
import com.callador.momentum.databinding.ItemInterventionDetailTitleLocationBinding
import com.callador.momentum.generic.utils.NavigatorUtils
import com.callador.momentum.generic.utils.PhoneUtils
import com.callador.momentum.intervention.detail.display_model.InterventionDetailContactDisplayModel
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel
import com.callador.momentum.intervention.detail.display_model.InterventionDetailDisplayModel

/**
 * context is used only to resolve the row titles from string resources, while views are inflated
 * from the parent's context; every row reads from the single interventionDetail instance.
 */
class InterventionDetailMissionInformationAdapter(
    private val context: Context,
    private val itemList: List<InterventionDetailItemType>,
    private val interventionDetail: InterventionDetailDisplayModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {

        return itemList.size
    }

    /**
     * Each mapped entry's view type is its enum ordinal. For example, CONTACT yields
     * CONTACT.ordinal, which onCreateViewHolder matches to create a ContactViewHolder. Any type
     * not listed here returns -1 and falls into the title/description branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position]) {
            InterventionDetailItemType.LOCATION -> InterventionDetailItemType.LOCATION.ordinal
            InterventionDetailItemType.COORDINATES -> InterventionDetailItemType.COORDINATES.ordinal
            InterventionDetailItemType.PATIENT_NAME -> InterventionDetailItemType.PATIENT_NAME.ordinal
            InterventionDetailItemType.CONTACT -> InterventionDetailItemType.CONTACT.ordinal
            InterventionDetailItemType.SHORT_DESCRIPTION -> InterventionDetailItemType.SHORT_DESCRIPTION.ordinal
            InterventionDetailItemType.OBSERVATIONS -> InterventionDetailItemType.OBSERVATIONS.ordinal
            InterventionDetailItemType.GROUPS -> InterventionDetailItemType.GROUPS.ordinal
            InterventionDetailItemType.AREA -> InterventionDetailItemType.AREA.ordinal
            InterventionDetailItemType.ESTIMATED_TIME -> InterventionDetailItemType.ESTIMATED_TIME.ordinal
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // This binding is inflated on every call, but only the else branch uses it, for every view
        // type other than LOCATION and CONTACT.
        val binding = ItemInterventionDetailTitleDescriptionBinding
            .inflate(layoutInflater, parent, false)
        // COORDINATES, PATIENT_NAME, SHORT_DESCRIPTION, OBSERVATIONS, GROUPS, AREA, ESTIMATED_TIME
        // and -1 all share the title/description layout.
        return when (viewType) {
            InterventionDetailItemType.LOCATION.ordinal -> {
                LocationViewHolder(ItemInterventionDetailTitleLocationBinding
                    .inflate(layoutInflater, parent, false))
            }
            InterventionDetailItemType.CONTACT.ordinal -> {
                ContactViewHolder(ItemInterventionDetailTitleContactBinding
                    .inflate(layoutInflater, parent, false))
            }
            else -> TitleDescriptionViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        Log.d("Recyclerview", "onBindViewHolder: $position")

        // The type is read from itemList again rather than from holder.itemViewType. The entry at
        // this position must therefore be the same one getItemViewType returned, or the cast
        // inside the bind helper throws ClassCastException.
        val entry = itemList[position]
        when (entry) {
            InterventionDetailItemType.LOCATION -> {
                val title = context.getString(R.string.intervention_location)
                // The location row gets both the joined address text and the raw coordinates,
                // which its button uses for navigation.
                bindLocationItem(
                    holder,
                    title,
                    buildLocationStringPair(interventionDetail),
                    interventionDetail.coordinates
                )
            }
            InterventionDetailItemType.COORDINATES -> {
                val title = context.getString(R.string.intervention_coordinates)
                // When coordinates is null, the row is bound with a null description instead of
                // being skipped.
                bindTitleDescriptionItem(holder, title, interventionDetail.coordinates?.toStringPair())
            }
            InterventionDetailItemType.PATIENT_NAME -> {
                val title = context.getString(R.string.intervention_patient_name)
                bindTitleDescriptionItem(holder, title, buildPatientNameStringPair(interventionDetail))
            }
            InterventionDetailItemType.CONTACT -> {
                val title = context.getString(R.string.intervention_contact)
                bindContactItem(holder, title, interventionDetail.contact)
            }
            InterventionDetailItemType.SHORT_DESCRIPTION -> {
                val title = context.getString(R.string.intervention_short_description)
                bindTitleDescriptionItem(holder, title, interventionDetail.shortDescription)
            }
            InterventionDetailItemType.OBSERVATIONS -> {
                val title = context.getString(R.string.intervention_observations)
                bindTitleDescriptionItem(holder, title, interventionDetail.observations)
            }
            InterventionDetailItemType.GROUPS -> {
                val title = context.getString(R.string.intervention_alerted_groups)
                bindTitleDescriptionItem(holder, title, interventionDetail.groupsNames)
            }
            InterventionDetailItemType.AREA -> {
                val title = context.getString(R.string.intervention_alerted_areas)
                bindTitleDescriptionItem(holder, title, interventionDetail.areaName)
            }
            InterventionDetailItemType.ESTIMATED_TIME -> {
                val title = context.getString(R.string.intervention_arrival_time)
                bindTitleDescriptionItem(holder, title, buildEstimatedTimeStringPair(interventionDetail))
            }
            else -> {
            }
        }
    }

    /**
     * Builds the current name from the value fields and the previous name from the oldValue
     * fields. Each chain starts from null and adds name, then surname, through
     * appendWithWhiteSpace.
     */
    private fun buildPatientNameStringPair(
        interventionDetail: InterventionDetailDisplayModel
    ): StringPair =
        StringPair(
            null.appendWithWhiteSpace(interventionDetail.name?.value)
                .appendWithWhiteSpace(interventionDetail.surname?.value),
            null.appendWithWhiteSpace(interventionDetail.name?.oldValue)
                .appendWithWhiteSpace(interventionDetail.surname?.oldValue)
        )

    /**
     * Joins street, civic number, floor and place, in that order, with appendWithComma. The
     * current address comes from the value fields and the previous one from the oldValue fields,
     * each chain starting from null.
     */
    private fun buildLocationStringPair(
        interventionDetail: InterventionDetailDisplayModel
    ): StringPair =
        StringPair(
            null.appendWithComma(interventionDetail.street?.value)
                .appendWithComma(interventionDetail.civicNumber?.value)
                .appendWithComma(interventionDetail.floor?.value)
                .appendWithComma(interventionDetail.place?.value),
            null.appendWithComma(interventionDetail.street?.oldValue)
                .appendWithComma(interventionDetail.civicNumber?.oldValue)
                .appendWithComma(interventionDetail.floor?.oldValue)
                .appendWithComma(interventionDetail.place?.oldValue)
        )

    /**
     * Because of the safe calls, a null estimatedTime or a null value or oldValue leaves that side
     * of the pair null. Otherwise the number is turned into text, and "min" is added with
     * appendWithWhiteSpace; a value of 12 becomes "12" followed by "min".
     */
    private fun buildEstimatedTimeStringPair(interventionDetail: InterventionDetailDisplayModel): StringPair =
        StringPair(
            interventionDetail.estimatedTime?.value?.toString()?.appendWithWhiteSpace("min"),
            interventionDetail.estimatedTime?.oldValue?.toString()?.appendWithWhiteSpace("min")
        )

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Logs the last fully visible position when the adapter is attached, before any layout
        // pass may have run.
        Log.d("Recyclerview", "onAttachedToRecyclerView: ${getLastVisibleItem(recyclerView)}")

    }

    private fun getLastVisibleItem(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager
        // The cast requires a LinearLayoutManager on the RecyclerView; any other layout manager,
        // or none, makes the cast throw.
        return (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
    }

    /**
     * Casts to the generic holder, so it is valid only for the view types routed to
     * TitleDescriptionViewHolder in onCreateViewHolder.
     */
    private fun bindTitleDescriptionItem(
        holder: RecyclerView.ViewHolder,
        title: String,
        description: StringPair?
    ) = (holder as TitleDescriptionViewHolder).bind(title, description)

    /**
     * Valid only for holders created for CONTACT.ordinal.
     */
    private fun bindContactItem(
        holder: RecyclerView.ViewHolder,
        title: String,
        contact: InterventionDetailContactDisplayModel?
    ) = (holder as ContactViewHolder).bind(title, contact)

    /**
     * Valid only for holders created for LOCATION.ordinal.
     */
    private fun bindLocationItem(
        holder: RecyclerView.ViewHolder,
        title: String,
        description: StringPair?,
        coordinates: InterventionDetailCoordinatesDisplayModel?
    ) = (holder as LocationViewHolder).bind(
        title,
        description,
        coordinates
    )

    /**
     * Holds the shared layout of a title above a StringPair description, used for every type
     * without its own layout.
     */
    inner class TitleDescriptionViewHolder(
        private val binding: ItemInterventionDetailTitleDescriptionBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String, description: StringPair?) {
            binding.title = title
            binding.description = description
            // Applies the new variables at once, so a recycled view does not show the previous
            // row's values until the next frame.
            binding.executePendingBindings()

            binding.root.windowVisibility
        }
    }

    inner class ContactViewHolder(
        private val binding: ItemInterventionDetailTitleContactBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null contact is passed to the binding as it is; the layout variables decide how it is
         * shown.
         */
        fun bind(title: String, contact: InterventionDetailContactDisplayModel?) {
            binding.title = title
            binding.contact = contact
            // The listener is replaced on every bind, so a recycled view captures only this row's
            // contact. A tap does nothing when the contact, its phone or the phone value is null.
            binding.btnContact.setOnClickListener {
                contact?.phone?.value?.let { number ->
                    PhoneUtils.dial(it.context, number)
                }
            }
            binding.executePendingBindings()
        }
    }

    inner class LocationViewHolder(
        private val binding: ItemInterventionDetailTitleLocationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            title: String,
            location: StringPair?,
            coordinates: InterventionDetailCoordinatesDisplayModel?
        ) {
            binding.title = title
            binding.location = location
            // Latitude and longitude values are passed as they are, possibly null;
            // NavigatorUtils.navigate receives them unchecked.
            binding.btnLocation.setOnClickListener {
                NavigatorUtils.navigate(
                    it.context,
                    coordinates?.latitude?.value,
                    coordinates?.longitude?.value
                )
            }
            binding.executePendingBindings()
        }
    }
}
