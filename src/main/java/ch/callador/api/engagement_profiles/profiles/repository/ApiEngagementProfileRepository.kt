/*
 * Fetches engagement profiles through the Retrofit API, maps the transfer objects to core models,
 * and publishes loading, success or error states through one LiveData. That LiveData's current
 * value also serves as the local cache. Enabling or disabling a profile first flips its flag in
 * that cached list and reposts it. The request is then sent, and on failure the flag is flipped
 * back and an exception is thrown.
 */
package ch.callador.api.engagement_profiles.profiles.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiEngagementProfile
import ch.callador.api.api.client.ApiClient
import ch.callador.api.engagement_profiles.profiles.model.EngagementProfileDto
import ch.callador.api.engagement_profiles.profiles.model.TimeSlotDto
import ch.callador.api.engagement_profiles.profiles.patch.EngagementProfileEnabledPatchOperations
import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.engagement_profiles.enums.LocalizationType
import ch.callador.core.engagement_profiles.model.EngagementProfile
import ch.callador.core.engagement_profiles.model.EngagementProfileAreas
import ch.callador.core.engagement_profiles.model.TimeSlot
import ch.callador.core.engagement_profiles.repository.EngagementProfileRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

class ApiEngagementProfileRepository(private val apiClient: ApiClient) :
    EngagementProfileRepository {

    /**
     * Single source of state for observers. Its data is also read back by the local toggle
     * helpers, so toggles only affect profiles after a successful fetch.
     */
    private val _engagementProfilesStateLiveData = MutableLiveData<StateData<List<EngagementProfile>>>()
    override fun engagementProfilesStateLiveData(): LiveData<StateData<List<EngagementProfile>>> = _engagementProfilesStateLiveData

    override suspend fun fetchEngagementProfiles() {

        startLoading()

        try {

            val response = apiClient.retrofit.create(ApiEngagementProfile::class.java).getEngagementProfiles()

            if (response.isSuccessful) {

                // A null body throws here and is caught below, so it ends as the generic exception
                // error.
                val body = response.body()!!
                val value = createObjectToReturn(body.engagementProfiles)
                returnResult(value)

            } else {
                // When no error body exists, this passes null, giving a Throwable with a null
                // message.
                returnError(response.errorBody()?.toString())
            }


        } catch (e: Exception) {
            // Any thrown exception, such as a network failure, is reported with this fixed
            // message. The caught exception itself is not passed on.
            returnError("Exception fetchEngagementProfiles")
        }

    }

    private fun startLoading() {
        _engagementProfilesStateLiveData.postLoadingState()
    }

    private fun returnResult(engagementProfiles: List<EngagementProfile>) {
        _engagementProfilesStateLiveData.postSuccessState(engagementProfiles)
    }

    private fun returnError(errorMessage: String?) {
        _engagementProfilesStateLiveData.postErrorState(Throwable(errorMessage))
    }

    private fun createObjectToReturn(engagementProfiles: List<EngagementProfileDto>): List<EngagementProfile> {
        return engagementProfiles.map {
            // Areas keep only the DTO's show field.
            EngagementProfile(
                id = it.id,
                title = it.title,
                isEnabled = it.enabled,
                isDefault = it.default,
                isDeletable = it.deletable,
                locationType = convertLocalizationType(it.localizationType),
                availabilityType = convertAvailabilityType(it.availabilityType),
                timeSlots = convertTimeSlots(it.timeSlots),
                areas = EngagementProfileAreas(it.areas.show)
            )
        }
    }

    private fun convertLocalizationType(localizationType: String): LocalizationType {
        // Any value other than exactly "GPS", including differently cased text, maps to AREA.
        return if (localizationType == "GPS") LocalizationType.GPS else LocalizationType.AREA
    }

    private fun convertAvailabilityType(availabilityType: String): AvailabilityType {
        // Any value other than exactly "CALENDAR" maps to DAYSWEEK.
        return if (availabilityType == "CALENDAR") AvailabilityType.CALENDAR else AvailabilityType.DAYSWEEK
    }

    private fun convertTimeSlots(timeSlots: List<TimeSlotDto>): List<TimeSlot> {
        return timeSlots.map {
            TimeSlot(
                startTime = it.startTime,
                endTime = it.endTime
            )
        }
    }

    override suspend fun enable(engagementProfile: EngagementProfile) {

        // Optimistic change: update locally first, revert if the request fails
        enableProfileLocally(engagementProfile)

        // After reverting the local change, the exception tells the caller that the server
        // rejected or never received the change.
        val res = changeEnabledState(engagementProfile, true)
        if (!res) {
            disableProfileLocally(engagementProfile)
            throw Exception()
        }

    }

    override suspend fun disable(engagementProfile: EngagementProfile) {

        // Optimistic change: update locally first, revert if the request fails
        disableProfileLocally(engagementProfile)

        val res = changeEnabledState(engagementProfile, false)
        if (!res) {
            enableProfileLocally(engagementProfile)
            throw Exception()
        }
    }

    /**
     * Returns false on a non-successful response or any thrown exception, so callers handle a
     * Boolean rather than errors.
     */
    private suspend fun changeEnabledState(engagementProfile: EngagementProfile, value: Boolean): Boolean {
        try {

            // The patch operations are built from the requested flag, so true and false send
            // opposite operations for the same profile id.
            val response = apiClient.retrofit.create(ApiEngagementProfile::class.java).changeEnabled(
                engagementProfileId = engagementProfile.id,
                patchOperations = EngagementProfileEnabledPatchOperations(value).operations
            )

            return response.isSuccessful

        } catch (e: Exception) {

            return false
        }
    }

    private fun enableProfileLocally(engagementProfile: EngagementProfile) {
        // Reads the currently held state, which is null before any post or has no data while
        // loading or after an error; in those cases nothing is changed or posted.
        val value = _engagementProfilesStateLiveData.value

        // Matching uses equals rather than comparing ids. The found element is mutated in place.
        value?.data?.let { listProfiles ->
            listProfiles.find { it == engagementProfile }?.let { profile ->
                profile.isEnabled = true
            }
            // Reposts the same list instance even when no element matched, so observers are
            // notified again.
            returnResult(listProfiles)
        }

    }

    private fun disableProfileLocally(engagementProfile: EngagementProfile) {
        val value = _engagementProfilesStateLiveData.value

        value?.data?.let { listProfiles ->
            listProfiles.find { it == engagementProfile }?.let { profile ->
                profile.isEnabled = false
            }
            // Mirrors the enable helper: the same list is reposted after the flag is cleared.
            returnResult(listProfiles)
        }

    }
}
