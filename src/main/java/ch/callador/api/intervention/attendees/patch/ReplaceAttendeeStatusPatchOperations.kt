/*
 * Maps each attendee status change to a "replace" patch operation on that attendee's current
 * status.
 */
package ch.callador.api.intervention.attendees.patch

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.PatchOperations
import ch.callador.api.api.patch.model.Id
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus

class ReplaceAttendeeStatusPatchOperations(
    attendeeWithNewStatus: List<AttendeeWithNewStatus>
) : PatchOperations<Id> {

    /**
     * Input order is kept: attendee 5 with status 2 yields path /5/status/current and value Id(2),
     * and an empty input yields no operations.
     */
    override val operations: List<PatchOperation<Id>> = attendeeWithNewStatus.map { status ->
        PatchOperation(
            op = "replace",
            path = "/${status.attendeeId}/status/current",
            value = Id(status.statusId)
        )
    }
}
