/*
 * Builds up to two actions from the given statuses: one for refusal, and one for acceptance that
 * groups MISSION_CREATED and ACCEPTED statuses together.
 */
package ch.callador.core.intervention.attendees.converter

import ch.callador.core.intervention.attendees.display_model.AttendeesActionDisplayModel
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

fun List<AttendeesStatus>.toAttendeesActionsDisplayModel(
    commonNextStatus: List<ResolverStatusTypeEnum>
) : List<AttendeesActionDisplayModel> {
    val actions = mutableListOf<AttendeesActionDisplayModel>()

    val refusedList = filter { it.type == ResolverStatusTypeEnum.REFUSED_RESOLVER}
    // A group is skipped when no status matches, so an empty list yields no actions, and when both
    // groups exist the refusal action comes first.
    if(refusedList.isNotEmpty()) {
        val refused = AttendeesActionDisplayModel(
            nextStatus = refusedList,
            enabled = commonNextStatus.contains(ResolverStatusTypeEnum.REFUSED_RESOLVER)
        )

        actions.add(refused)
    }

    val acceptedList = filter { it.type == ResolverStatusTypeEnum.MISSION_CREATED || it.type == ResolverStatusTypeEnum.ACCEPTED }
    if (acceptedList.isNotEmpty()) {
        // Enabled if either accepted type is in commonNextStatus, so a list holding only
        // MISSION_CREATED still enables it.
        val accepted = AttendeesActionDisplayModel(
            nextStatus = acceptedList,
            enabled = commonNextStatus.contains(ResolverStatusTypeEnum.MISSION_CREATED)
                    || commonNextStatus.contains(ResolverStatusTypeEnum.ACCEPTED)
        )

        actions.add(accepted)
    }

    return actions
}
