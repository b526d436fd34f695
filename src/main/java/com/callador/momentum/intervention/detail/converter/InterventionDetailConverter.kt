/*
 * Converts intervention records to and from the display models used by the detail screen, and
 * builds user-status display data from them. The forward conversion pairs each current field with
 * the matching field of an optional origin record. The reverse conversions rebuild an
 * InterventionDetail from either the value side or the oldValue side of those pairs. When no
 * stored record is given, they fill status and userStatus with placeholder objects made of zeros,
 * empty strings and NONE. All three user-status helpers treat an entry as visible only while the
 * intervention's status id, compared as a string, equals ACTIVE.id.
 */
package com.callador.momentum.intervention.detail.converter

import android.content.Context

import ch.callador.core.generic.data_class.DoublePair
import ch.callador.core.generic.data_class.IntPair
import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.attendees.status.model.AttendeesStatusLabel
import ch.callador.core.intervention.detail.model.InterventionAdditionalInfo
import ch.callador.core.intervention.detail.model.InterventionContact
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.model.InterventionGroup
import ch.callador.core.intervention.detail.model.InterventionStatus
import ch.callador.core.intervention.detail.model.InterventionUserStatus
import ch.callador.core.intervention.status.enums.InterventionStatusEnum.ACTIVE
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum.NONE

import com.callador.momentum.intervention.detail.display_model.InterventionDetailContactDisplayModel
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel
import com.callador.momentum.intervention.detail.display_model.InterventionDetailDisplayModel
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel
import com.callador.momentum.intervention.user_status.extensions.iconDrawable

/**
 * Pairs each current field with the same field from originIntervention, so the display can compare
 * them. When originIntervention is null, every second element is null. areaName and groupsNames
 * stay null when area or groups is null, rather than becoming an empty pair.
 */
fun InterventionDetail.toInterventionDisplayModel(originIntervention: InterventionDetail?) =
    InterventionDetailDisplayModel(
        id = id,
        status = status.label,
        creationTime = StringPair(creationTime, originIntervention?.creationTime),
        estimatedTime = IntPair(estimatedTime, originIntervention?.estimatedTime),
        name = StringPair(name, originIntervention?.name),
        surname = StringPair(surname, originIntervention?.surname),
        title = StringPair(title, originIntervention?.title),
        place = StringPair(place, originIntervention?.place),
        street = StringPair(street, originIntervention?.street),
        civicNumber = StringPair(civicNumber, originIntervention?.civicNumber),
        floor = StringPair(floor, originIntervention?.floor),
        area = area,
        areaName = area?.label?.let { StringPair(it, originIntervention?.area?.label) },
        groups = groups,
        groupsNames = groups?.let { StringPair(it.toConcatString(), originIntervention?.groups?.toConcatString()) },
        coordinates = if (latitude != null && longitude != null) {
            // Coordinates are built only when both current latitude and longitude are set; the
            // origin values inside the pairs may still be null.
            InterventionDetailCoordinatesDisplayModel(
                DoublePair(latitude, originIntervention?.latitude),
                DoublePair(longitude, originIntervention?.longitude)
            )
        } else {
            // If either current coordinate is missing, the whole coordinates model is null, even
            // when the origin record has both.
            null
        },
        shortDescription = StringPair(shortDescription, originIntervention?.shortDescription),
        observations = StringPair(observation, originIntervention?.observation),
        contact = contact?.toContactDisplayModel(originIntervention?.contact)
    )

/**
 * Groups with a null label are dropped before joining, so the non-null assertion in the join
 * cannot fail. For example, labels "A", null and "B" give "A, B"; an empty list, or one with only
 * unlabeled groups, gives an empty string.
 */
private fun List<InterventionGroup>.toConcatString(): String =
    this.filter { it.label != null }
        .joinToString(", ") { it.label!! }

/**
 * Applies the same pairing to the contact; a null origin contact makes the second element of every
 * pair null.
 */
private fun InterventionContact.toContactDisplayModel(originInterventionContact: InterventionContact?) =
    InterventionDetailContactDisplayModel(
        name = StringPair(name, originInterventionContact?.name),
        address = StringPair(address, originInterventionContact?.address),
        phone = StringPair(phone, originInterventionContact?.phone)
    )

/**
 * Returns a new InterventionDetail that keeps every field except additionalInfo, which is rebuilt
 * from the map with one entry per key.
 */
fun InterventionDetail.cloneWithUpdateAdditionalInfo(additionalInfoMap: HashMap<String, StringPair>): InterventionDetail {
    val additionalInfosList: MutableList<InterventionAdditionalInfo> = ArrayList()
    // Entries come out in HashMap iteration order, so the resulting list order need not match the
    // order in which keys were added.
    for (entry in additionalInfoMap.entries) {
        // Only the oldValue side of each pair is kept, and a null oldValue is stored as an empty
        // string; the value side is ignored.
        additionalInfosList.add(
            InterventionAdditionalInfo(
                entry.key,
                entry.value.oldValue ?: ""
            )
        )
    }
    // The arguments are positional, so reordering the constructor's parameters would silently swap
    // fields that share a type.
    val clonedIntervention = InterventionDetail(
        id,
        title,
        creationTime,
        estimatedTime,
        name,
        surname,
        status,
        place,
        street,
        civicNumber,
        floor,
        area,
        groups,
        latitude,
        longitude,
        shortDescription,
        observation,
        userStatus,
        contact,
        additionalInfosList
    )
    return clonedIntervention
}

fun InterventionDetail.toCurrentUserStatusDisplayModel(context: Context): UserStatusDisplayModel? {
    // Returns null when there is no userStatus or no current status; a null label text falls back
    // to an empty string.
    return this.userStatus?.current?.let {
        // isVisible needs both the label's visible flag and an active intervention, so an inactive
        // intervention hides the current status even when its label is marked visible.
        UserStatusDisplayModel(
            id = it.id,
            label = it.labelWhenCurrent.text ?: "",
            type = it.type,
            isVisible = it.labelWhenCurrent.visible && this.status.id.toString() == ACTIVE.id,
            color = it.color,
            icon = it.type.iconDrawable(context)
        )
    }
}

fun InterventionDetail.toMultipleNextUserStatusDisplayModel(context: Context): List<UserStatusDisplayModel> {
    // A null userStatus and a null next list both end up in the empty-list branch below.
    val nextList = this.userStatus?.next
    return if (nextList.isNullOrEmpty()) {
        listOf()
    } else {
        // Unlike the current status, the label here is taken from name rather than from
        // labelWhenNext.text, while visibility still follows labelWhenNext.visible.
        nextList.map { userStatus ->
            UserStatusDisplayModel(
                id = userStatus.id,
                label = userStatus.name,
                type = userStatus.type,
                isVisible = userStatus.labelWhenNext.visible && this.status.id.toString() == ACTIVE.id,
                color = userStatus.color,
                icon = userStatus.type.iconDrawable(context)
            )
        }
    }
}

/**
 * Returns the label text of the single visible next status, or the shared nextButtonLabel when
 * several are visible. It returns null when none is visible or when userStatus or its next list is
 * null.
 */
fun InterventionDetail.toNextUserStatusButtonLabel(): String? {
    this.userStatus?.next?.also {
        // When the intervention is not active, this filter keeps no entries whatever the flags
        // say, so the method returns null.
        val visibleNextStatus =
            it.filter { status -> status.labelWhenNext.visible && this.status.id.toString() == ACTIVE.id }
        when {
            // The label text can itself be null, so a single visible status may still yield no
            // button label.
            visibleNextStatus.size == 1 -> return visibleNextStatus.first().labelWhenNext.text
            // With two or more visible statuses, nextButtonLabel from userStatus is used, and it
            // may be null.
            visibleNextStatus.size > 1 -> return this.userStatus?.nextButtonLabel
            else -> null
        }
    }
    // Reached when next is null and also when no status is visible, because the else branch only
    // evaluates null without returning.
    return null
}

// #region InterventionDetailDisplayModel

fun InterventionDetailDisplayModel.toInterventionDetail(intervention: InterventionDetail?) =
    InterventionDetail(
        id = id,
        status = intervention?.status ?: InterventionStatus(0, status, ""),
        title = title.value,
        creationTime = creationTime.value,
        estimatedTime = estimatedTime?.value,
        name = name?.value,
        surname = surname?.value,
        place = place?.value,
        street = street?.value,
        civicNumber = civicNumber?.value,
        floor = floor?.value,
        area = area,
        groups = groups,
        latitude = coordinates?.latitude?.value,
        longitude = coordinates?.longitude?.value,
        shortDescription = shortDescription?.value,
        observation = observations?.value,
        userStatus = intervention?.userStatus
            ?: InterventionUserStatus(AttendeesStatus(0, "", "", NONE, false, AttendeesStatusLabel("", false), AttendeesStatusLabel(
                "",
                false
            )), null, null),
        contact = InterventionContact(
            contact?.name?.value,
            contact?.address?.value,
            contact?.phone?.value
        ),
        additionalInfo = intervention?.additionalInfo
    )

/**
 * Works like toInterventionDetail but reads the oldValue side of every pair instead of value. The
 * contact is always a non-null InterventionContact whose three fields are all null when the
 * display model has no contact. Without a stored record, status falls back to id 0 with the
 * display model's status label, and userStatus falls back to an all-empty placeholder.
 */
fun InterventionDetailDisplayModel.mergeInterventionDetailWithStored(storedIntervention: InterventionDetail?) =
    InterventionDetail(
        id = id,
        status = storedIntervention?.status ?: InterventionStatus(0, status, ""),
        title = title.oldValue,
        creationTime = creationTime.oldValue,
        estimatedTime = estimatedTime?.oldValue,
        name = name?.oldValue,
        surname = surname?.oldValue,
        place = place?.oldValue,
        street = street?.oldValue,
        civicNumber = civicNumber?.oldValue,
        floor = floor?.oldValue,
        area = area,
        groups = groups,
        latitude = coordinates?.latitude?.oldValue,
        longitude = coordinates?.longitude?.oldValue,
        shortDescription = shortDescription?.oldValue,
        observation = observations?.oldValue,
        contact = InterventionContact(
            contact?.name?.oldValue,
            contact?.address?.oldValue,
            contact?.phone?.oldValue
        ),
        userStatus = storedIntervention?.userStatus
            ?: InterventionUserStatus(AttendeesStatus(0, "", "", NONE, false, AttendeesStatusLabel("", false), AttendeesStatusLabel(
                "",
                false
            )), null, null),
        additionalInfo = storedIntervention?.additionalInfo
    )

// #endregion
