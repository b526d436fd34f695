/*
 * Loads the attendee statuses of an intervention from the remote API and converts the response
 * body into core status models, after first checking a map kept in the companion object and shared
 * by every instance.
 */
package ch.callador.api.intervention.attendees.repository

import ch.callador.api.api.ApiAttendees
import ch.callador.api.api.client.ApiClient
import ch.callador.api.intervention.attendees.converter.toAttendeesStatus
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.attendees.status.repository.AttendeesStatusRepository

class ApiAttendeesStatusRepository private constructor(
    private val apiClient: ApiClient
) :
    AttendeesStatusRepository {

    companion object {

        private val cache = HashMap<Int, List<AttendeesStatus>>()

        /**
         * Builds a new repository on each call, while the cache above stays shared between them.
         */
        fun instance(apiClient: ApiClient): AttendeesStatusRepository = ApiAttendeesStatusRepository(apiClient)
    }

    override suspend fun getAttendeesStatus(interventionId: Int): List<AttendeesStatus> {
        if (cache.containsKey(interventionId))
            return cache[interventionId]!!

        val api = apiClient.retrofit.create(ApiAttendees::class.java)
        val response = api.getAttendeesStatus(interventionId)

        if (!response.isSuccessful)
            // A failed response throws an Error carrying the HTTP message instead of returning an
            // empty list.
            throw Error(response.message())

        return response.body()!!
            .status.toAttendeesStatus()
    }
}
