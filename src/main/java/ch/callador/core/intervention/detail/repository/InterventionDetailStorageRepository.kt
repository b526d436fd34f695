/*
 * Contract for locally stored intervention details keyed by integer id; lookup returns null when
 * that id has no stored detail.
 */
package ch.callador.core.intervention.detail.repository

import ch.callador.core.intervention.detail.model.InterventionDetail

interface InterventionDetailStorageRepository {
    fun update(interventionDetail: InterventionDetail)
    fun remove(interventionDetailId: Int)
    fun getInterventionDetail(interventionDetailId: Int): InterventionDetail?
    fun getAll(): List<InterventionDetail>
}
