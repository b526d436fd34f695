/*
 * Declares the Retrofit calls for one engagement profile's availability: a GET reads it, three
 * DELETE calls each remove one calendar period, time slot or day off by its id, and two PATCH
 * calls change fields on the profile itself. Every call is keyed by the profile id in the path,
 * and all return the raw Response for the caller to check.
 */
package ch.callador.api.api

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.engagement_profiles.availability.model.AvailabilityResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ApiAvailability {

    @GET("api/v7/engagement-profiles/{engagementProfileId}/availability")
    suspend fun getAvailability(
        @Path("engagementProfileId") engagementProfileId: String
    ): Response<AvailabilityResponseDto>

    @DELETE("api/v7/engagement-profiles/{engagementProfileId}/availability/calendarperiods/{calendarPeriodId}")
    suspend fun deleteCalendarPeriod(
        @Path("engagementProfileId") engagementProfileId: String,
        @Path("calendarPeriodId") calendarPeriodId: String
    ): Response<Void?>

    @DELETE("api/v7/engagement-profiles/{engagementProfileId}/availability/timeslots/{timeSlotId}")
    suspend fun deleteTimeSlot(
        @Path("engagementProfileId") engagementProfileId: String,
        @Path("timeSlotId") timeSlotId: String
    ): Response<Void?>

    @DELETE("api/v7/engagement-profiles/{engagementProfileId}/availability/daysoff/{dayOffId}")
    suspend fun deleteDayOff(
        @Path("engagementProfileId") engagementProfileId: String,
        @Path("dayOffId") dayOffId: String
    ): Response<Void?>

    /**
     * This and changeWeekDays send to the same profile URL as the PATCH calls in other interfaces.
     * Only the operation list differs, so the operations the caller builds decide which field
     * changes.
     */
    @PATCH("api/v7/engagement-profiles/{engagementProfileId}")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeAvailabilityType(
        @Path("engagementProfileId") engagementProfileId: String,
        @Body patchOperations: List<PatchOperation<String>?>?
    ): Response<Void?>

    @PATCH("api/v7/engagement-profiles/{engagementProfileId}")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeWeekDays(
        @Path("engagementProfileId") engagementProfileId: String,
        @Body patchOperations: List<PatchOperation<List<String>>>
    ): Response<Void?>
}
