/*
 * Implements the storage use case by forwarding every call unchanged to the injected storage
 * repository, so its results, lists and exceptions reach callers as the repository produces them.
 */
package ch.callador.core.intervention.detail.use_case

import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.repository.InterventionDetailStorageRepository

class InterventionDetailStorageUseCaseImpl constructor(
        private val interventionDetailStorageRepository: InterventionDetailStorageRepository
): InterventionDetailStorageUseCase {
    override fun update(interventionDetail: InterventionDetail) {
        interventionDetailStorageRepository.update(interventionDetail)
    }

    override fun remove(interventionDetailId: Int) {
        interventionDetailStorageRepository.remove(interventionDetailId)
    }

    /**
     * A null from the repository is passed through as is; no default or fallback detail is
     * substituted here.
     */
    override fun getInterventionDetail(interventionDetailId: Int): InterventionDetail? {
        return interventionDetailStorageRepository.getInterventionDetail(interventionDetailId)
    }

    override fun getAll(): List<InterventionDetail> {
        return interventionDetailStorageRepository.getAll()
    }
}
