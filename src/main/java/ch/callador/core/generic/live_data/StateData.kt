/*
 * Holds one status with either data or an error; each transition method overwrites all three
 * fields and returns the same instance, so calls can be chained or posted directly.
 */
package ch.callador.core.generic.live_data

class StateData<T> {

    /**
     * Stays CREATED until the first transition; no method sets it back.
     */
    var status: StateDataStatus = StateDataStatus.CREATED
        private set

    var data: T? = null
        private set

    var error: Throwable? = null
        private set

    fun loading(): StateData<T> {
        this.status = StateDataStatus.LOADING
        this.data = null
        this.error = null
        return this
    }

    fun success(data: T): StateData<T> {
        this.status = StateDataStatus.SUCCESS
        this.data = data
        this.error = null
        return this
    }

    fun error(error: Throwable): StateData<T> {
        this.status = StateDataStatus.ERROR
        this.data = null
        this.error = error
        return this
    }

    enum class StateDataStatus {
        CREATED,
        LOADING,
        SUCCESS,
        ERROR,
    }
}
