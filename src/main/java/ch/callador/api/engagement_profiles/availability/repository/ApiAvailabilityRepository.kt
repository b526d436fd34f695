/*
 * Keeps one engagement profile's availability in step with the server and exposes it as five
 * LiveData streams of StateData: availability type, week days, calendar periods, time slots and
 * days off. fetch makes one GET, posts loading on every stream, and then hands the response to one
 * publish method per stream. Each publish method decodes its part, stores it in the map-backed
 * caches and posts success, or posts an error on its own stream only. The delete, set, enable and
 * disable methods call the server through private helpers that turn any failure into false, update
 * the cache, repost it and throw a bare Exception when the call failed.
 */
package ch.callador.api.engagement_profiles.availability.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiAvailability
import ch.callador.api.api.client.ApiClient
import ch.callador.api.engagement_profiles.availability.model.AvailabilityResponseDto
import ch.callador.api.engagement_profiles.availability.model.TimeFrameDto
import ch.callador.api.engagement_profiles.availability.patch.AvailabilityTypePatchOperations
import ch.callador.api.engagement_profiles.availability.patch.DaysWeekPatchOperations
import ch.callador.core.availability.model.DaysWeek
import ch.callador.core.availability.model.TimeFrame
import ch.callador.core.availability.repository.AvailabilityRepository
import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import retrofit2.Response

/**
 * Instances built for the same engagementProfileUuid share the cached values but each has its own
 * LiveData, so a change made through one instance is posted only to that instance's observers.
 */
class ApiAvailabilityRepository constructor(
    private val apiClient: ApiClient,
    private val engagementProfileUuid: String
) : AvailabilityRepository {

    /**
     * The caches sit in the companion object, one set per engagementProfileUuid, so every instance
     * for the same profile shares them. Each is set only by a successful publish or set call.
     * Calling a set, delete, enable or disable method before that throws NoSuchElementException.
     */
    companion object {
        private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
        private const val TIME_ZONE = "UTC"

        /**
         * Outer key is the profile uuid; the inner map is keyed by property name, because Kotlin's
         * map delegation reads and writes the entry named after each delegated property, for
         * example "daysWeekCache".
         */
        private val caches = mutableMapOf<String, MutableMap<String, Any?>>()

    }

    /**
     * getOrPut creates the empty inner map for the first instance of a uuid; later instances
     * receive that same map object, which is what makes the caches shared.
     */
    private val cache = caches.getOrPut(engagementProfileUuid) { mutableMapOf() }
    /**
     * The inner map stores Any?, so each read casts the stored entry back to the declared type of
     * the property.
     */
    private var availabilityTypeCache: AvailabilityType by cache
    private var daysWeekCache: MutableList<DaysWeek> by cache
    private var calendarPeriodsCache: MutableList<TimeFrame> by cache
    private var timeSlotsCache: MutableList<TimeFrame> by cache
    private var daysOffCache: MutableList<TimeFrame> by cache

    private val _availabilityTypeLiveData = MutableLiveData<StateData<AvailabilityType>>()
    private val _daysWeekLiveData = MutableLiveData<StateData<List<DaysWeek>>>()
    private val _calendarPeriodsLiveData = MutableLiveData<StateData<List<TimeFrame>>>()
    private val _timeSlotsLiveData = MutableLiveData<StateData<List<TimeFrame>>>()
    private val _daysOffLiveData = MutableLiveData<StateData<List<TimeFrame>>>()


    override fun availabilityTypeLiveData(): LiveData<StateData<AvailabilityType>> {
        return _availabilityTypeLiveData
    }

    override fun daysWeekLiveData(): LiveData<StateData<List<DaysWeek>>> {
        return _daysWeekLiveData
    }

    override fun calendarPeriodsLiveData(): LiveData<StateData<List<TimeFrame>>> {
        return _calendarPeriodsLiveData
    }

    override fun timeSlotsLiveData(): LiveData<StateData<List<TimeFrame>>> {
        return _timeSlotsLiveData
    }

    override fun daysOffLiveData(): LiveData<StateData<List<TimeFrame>>> {
        return _daysOffLiveData
    }

    /**
     * Because every publish method catches its own decoding errors, one bad field, such as an
     * unknown week-day name, marks only that stream as failed while the other four still post
     * success.
     */
    override suspend fun fetch() {

        _availabilityTypeLiveData.postLoadingState()
        _daysWeekLiveData.postLoadingState()
        _calendarPeriodsLiveData.postLoadingState()
        _timeSlotsLiveData.postLoadingState()
        _daysOffLiveData.postLoadingState()

        try {

            // A Retrofit service is created anew on every call rather than kept as a field.
            val apiService = apiClient.retrofit.create(ApiAvailability::class.java)
            val response = apiService.getAvailability(engagementProfileUuid)

            if (response.isSuccessful) {
                publishAvailabilityType(response)
                publishDaysWeek(response)
                publishCalendarPeriods(response)
                publishTimeSlots(response)
                publishDaysOff(response)
            } else {
                // A non-successful HTTP status fails all five streams at once; the Throwable
                // message is null when the response has no error body.
                publishError(Throwable(response.errorBody()?.toString()))
            }

        } catch (e: Exception) {
            // Network or conversion exceptions also fail all five streams, and none of the caches
            // is touched.
            publishError(e)
        }

    }

    /**
     * Requests the full availability, like fetch, but publishes only the type, so the other
     * streams and caches are left as they were.
     */
    override suspend fun fetchAvailabilityType() {

        _availabilityTypeLiveData.postLoadingState()

        try {

            val apiService = apiClient.retrofit.create(ApiAvailability::class.java)
            val response = apiService.getAvailability(engagementProfileUuid)

            if (response.isSuccessful) {
                publishAvailabilityType(response)
            } else {
                _availabilityTypeLiveData.postErrorState(Throwable(response.errorBody()?.toString()))
            }
        } catch (e: Exception) {
            _availabilityTypeLiveData.postErrorState(e)
        }

    }

    /**
     * The server is called first and the cache changes only after it accepts the change. On
     * failure the unchanged cached type is posted again as success before the exception, so
     * observers get back the last value the server accepted.
     */
    override suspend fun setAvailabilityType(availabilityType: AvailabilityType) {

        val operationWasSuccessful = changeAvailabilityTypeServer(availabilityType)

        if (operationWasSuccessful) {
            availabilityTypeCache = availabilityType
            _availabilityTypeLiveData.postSuccessState(availabilityTypeCache)
        } else {
            _availabilityTypeLiveData.postSuccessState(availabilityTypeCache)
            throw Exception()
        }

    }

    /**
     * A non-2xx status and any thrown exception both become false, so the cause of the failure is
     * discarded here.
     */
    private suspend fun changeAvailabilityTypeServer(availabilityType: AvailabilityType): Boolean {

        return try {
            val apiService = apiClient.retrofit.create(ApiAvailability::class.java)
            val availabilityTypePatchOperations = AvailabilityTypePatchOperations(availabilityType)

            val response = apiService.changeAvailabilityType(
                engagementProfileUuid,
                availabilityTypePatchOperations.operations
            )

            if (response.isSuccessful) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }

    }

    /**
     * With a null body or null type the text passed to valueOf is "null", and like any other name
     * that matches no AvailabilityType constant it throws; the catch then posts an error and the
     * previous cached type stays.
     */
    private fun publishAvailabilityType(response: Response<AvailabilityResponseDto>) {

        try {
            val availabilityResponseDto = response.body()
            val availabilityType = AvailabilityType.valueOf(availabilityResponseDto?.type.toString())
            availabilityTypeCache = availabilityType

            _availabilityTypeLiveData.postSuccessState(availabilityType)

        } catch (e: Exception) {
            _availabilityTypeLiveData.postErrorState(e)
        }

    }

    /**
     * A missing body or missing daysWeek list becomes an empty list and is posted as success. Any
     * single unknown name throws, which leaves the whole previous cache in place.
     */
    private fun publishDaysWeek(response: Response<AvailabilityResponseDto>) {

        try {
            val availabilityResponseDto = response.body()
            val daysWeek =
                availabilityResponseDto?.daysWeek?.map { DaysWeek.valueOf(it) }?.toMutableList()
                    ?: mutableListOf()

            daysWeekCache = daysWeek
            _daysWeekLiveData.postSuccessState(daysWeek)

        } catch (e: Exception) {
            _daysWeekLiveData.postErrorState(e)
        }

    }

    /**
     * A missing list is treated as empty; one unparseable timestamp fails the whole list, because
     * decodeTimeFramesFromDto throws instead of skipping entries.
     */
    private fun publishCalendarPeriods(response: Response<AvailabilityResponseDto>) {

        try {
            val availabilityResponseDto = response.body()
            val calendarPeriodsDto = availabilityResponseDto?.calendarPeriods ?: listOf()
            val calendarPeriods = decodeTimeFramesFromDto(calendarPeriodsDto)

            calendarPeriodsCache = calendarPeriods
            _calendarPeriodsLiveData.postSuccessState(calendarPeriods)

        } catch (e: Exception) {
            _calendarPeriodsLiveData.postErrorState(e)
        }

    }

    private fun publishTimeSlots(response: Response<AvailabilityResponseDto>) {

        try {
            val availabilityResponseDto = response.body()
            val timeSlotsDto = availabilityResponseDto?.timeSlots ?: listOf()
            val timeSlots = decodeTimeFramesFromDto(timeSlotsDto)

            timeSlotsCache = timeSlots
            _timeSlotsLiveData.postSuccessState(timeSlots)

        } catch (e: Exception) {
            _timeSlotsLiveData.postErrorState(e)
        }

    }

    private fun publishDaysOff(response: Response<AvailabilityResponseDto>) {

        try {
            val availabilityResponseDto = response.body()
            val daysOffDto = availabilityResponseDto?.daysOff ?: listOf()
            val daysOff = decodeTimeFramesFromDto(daysOffDto)

            daysOffCache = daysOff
            _daysOffLiveData.postSuccessState(daysOff)

        } catch (e: Exception) {
            _daysOffLiveData.postErrorState(e)
        }

    }

    private fun publishError(e: Throwable) {

        _availabilityTypeLiveData.postErrorState(e)
        _daysWeekLiveData.postErrorState(e)
        _calendarPeriodsLiveData.postErrorState(e)
        _timeSlotsLiveData.postErrorState(e)
        _daysOffLiveData.postErrorState(e)

    }

    /**
     * Parses each from/to string as local date-time text with a literal T and no zone, interpreted
     * in UTC. The formatter is built on every call, and the output keeps the input order and each
     * id.
     */
    private fun decodeTimeFramesFromDto(timeFrameDtos: List<TimeFrameDto>): MutableList<TimeFrame> {

        val dateFormat = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(TIME_ZONE)
        }

        val timeFrames = mutableListOf<TimeFrame>()

        timeFrameDtos.forEach {
            // parse(String) throws ParseException when the start of the text does not match, and
            // that exception reaches the calling publish method. Text left over after the seconds,
            // such as a trailing zone letter, is ignored.
            val from = dateFormat.parse(it.from)
            val to = dateFormat.parse(it.to)

            // parse either returns a date or throws, so this else branch is only a guard in case a
            // null comes back.
            if (from != null && to != null) {
                timeFrames.add(TimeFrame(it.id, from, to))
            } else {
                throw Exception("Error mapping TimeFrame: $it")
            }
        }

        return timeFrames
    }

    /**
     * The cached entry is removed with List.remove, which matches by equals and removes the first
     * equal TimeFrame only; if none is equal the cache stays unchanged.
     */
    override suspend fun deleteCalendarPeriod(timeFrame: TimeFrame) {

        val operationWasSuccessful = deleteCalendarPeriodServer(timeFrame)

        if (operationWasSuccessful) {
            calendarPeriodsCache.remove(timeFrame)
            _calendarPeriodsLiveData.postSuccessState(calendarPeriodsCache)
        } else {
            // On failure the unchanged list is posted again as success before throwing, matching
            // the pattern of setAvailabilityType.
            _calendarPeriodsLiveData.postSuccessState(calendarPeriodsCache)
            throw Exception()
        }

    }

    /**
     * A TimeFrame with a null id makes the !! throw inside the try, so no request is sent and the
     * caller's failure branch runs.
     */
    private suspend fun deleteCalendarPeriodServer(timeFrame: TimeFrame): Boolean {

        return try {
            val apiService = apiClient.retrofit.create(ApiAvailability::class.java)
            val response = apiService.deleteCalendarPeriod(
                engagementProfileUuid,
                timeFrame.id!!
            )

            if (response.isSuccessful) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }

    }

    /**
     * Follows the same server-first, remove-on-success, repost-then-throw-on-failure order as
     * deleteCalendarPeriod, applied to time slots.
     */
    override suspend fun deleteTimeSlot(timeFrame: TimeFrame) {

        val operationWasSuccessful = deleteTimeSlotServer(timeFrame)

        if (operationWasSuccessful) {
            timeSlotsCache.remove(timeFrame)
            _timeSlotsLiveData.postSuccessState(timeSlotsCache)
        } else {
            _timeSlotsLiveData.postSuccessState(timeSlotsCache)
            throw Exception()
        }

    }

    private suspend fun deleteTimeSlotServer(timeFrame: TimeFrame): Boolean {

        return try {
            val apiService = apiClient.retrofit.create(ApiAvailability::class.java)
            val response = apiService.deleteTimeSlot(
                engagementProfileUuid,
                timeFrame.id!!
            )

            if (response.isSuccessful) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }

    }

    /**
     * Follows the same order as deleteCalendarPeriod, applied to days off.
     */
    override suspend fun deleteDayOff(timeFrame: TimeFrame) {

        val operationWasSuccessful = deleteDayOffServer(timeFrame)

        if (operationWasSuccessful) {
            daysOffCache.remove(timeFrame)
            _daysOffLiveData.postSuccessState(daysOffCache)
        } else {
            _daysOffLiveData.postSuccessState(daysOffCache)
            throw Exception()
        }

    }

    private suspend fun deleteDayOffServer(timeFrame: TimeFrame): Boolean {

        return try {
            val apiService = apiClient.retrofit.create(ApiAvailability::class.java)
            val response = apiService.deleteDayOff(
                engagementProfileUuid,
                timeFrame.id!!
            )

            if (response.isSuccessful) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }

    }

    /**
     * Changes the cache before the server call, because the request carries the whole list rather
     * than a single day. A day that is already present is added a second time and sent twice. On
     * failure the first matching entry is removed again and nothing is posted, unlike the delete
     * methods.
     */
    override suspend fun enableWeekDay(daysWeek: DaysWeek) {

        daysWeekCache.add(daysWeek)

        val operationWasSuccessful = changeDaysWeekServer(daysWeekCache)

        if (operationWasSuccessful) {
            _daysWeekLiveData.postSuccessState(daysWeekCache)
        } else {
            daysWeekCache.remove(daysWeek)
            throw Exception()
        }

    }

    /**
     * Removes only the first matching entry before sending the remaining list. On failure the day
     * is added back at the end, so the cached order can differ from the order before the call.
     */
    override suspend fun disableWeekDay(daysWeek: DaysWeek) {

        daysWeekCache.remove(daysWeek)

        val operationWasSuccessful = changeDaysWeekServer(daysWeekCache)

        if (operationWasSuccessful) {
            _daysWeekLiveData.postSuccessState(daysWeekCache)
        } else {
            daysWeekCache.add(daysWeek)
            throw Exception()
        }

    }

    /**
     * Sends the full day list to changeWeekDays as the operations that DaysWeekPatchOperations
     * builds from it, and reduces every failure to false.
     */
    private suspend fun changeDaysWeekServer(daysWeek: List<DaysWeek>): Boolean {

        return try {
            val apiService = apiClient.retrofit.create(ApiAvailability::class.java)
            val daysWeekPatchOperations = DaysWeekPatchOperations(daysWeek)

            val response = apiService.changeWeekDays(
                engagementProfileUuid,
                daysWeekPatchOperations.operations
            )

            if (response.isSuccessful) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }

    }

}
