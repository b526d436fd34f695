/*
 * In-memory source of intervention states, filled once at construction and returned as the same
 * list on every read.
 */
package ch.callador.core.intervention.status.repository

import ch.callador.core.intervention.status.enums.InterventionStatusEnum

class InterventionStatusRepositoryImpl : InterventionStatusRepository {
    private val interventionStatusList: MutableList<InterventionStatusEnum> = mutableListOf()

    init {
        // Each state sits at the index equal to its numeric id, so ACTIVE "0" is at 0 and CLOSED
        // "2" is at 2.
        interventionStatusList.add(0, InterventionStatusEnum.ACTIVE)
        interventionStatusList.add(1, InterventionStatusEnum.CANCELED)
        interventionStatusList.add(2, InterventionStatusEnum.CLOSED)
    }

    override val interventionStatus: List<InterventionStatusEnum>
        get() {
            return interventionStatusList;
        }
}
