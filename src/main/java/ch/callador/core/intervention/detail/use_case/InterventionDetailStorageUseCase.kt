/*
 * Use-case contract offering the same update, remove, lookup and list operations as the storage
 * repository, for callers above the data layer.
 */
package ch.callador.core.intervention.detail.use_case

import ch.callador.core.intervention.detail.model.InterventionDetail

interface InterventionDetailStorageUseCase {
    fun update(interventionDetail: InterventionDetail)
    fun remove(interventionDetailId: Int)
    fun getInterventionDetail(interventionDetailId: Int): InterventionDetail?
    fun getAll(): List<InterventionDetail>
}
