/*
 * Each helper posts a new StateData in one state through postValue, so callers off the main thread
 * can use them.
 */
package ch.callador.core.generic.live_data

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<StateData<T>>.postLoadingState() = this.postValue(StateData<T>().loading())
fun <T> MutableLiveData<StateData<T>>.postSuccessState(data: T) = this.postValue(StateData<T>().success(data))
fun <T> MutableLiveData<StateData<T>>.postErrorState(error: Throwable) = this.postValue(StateData<T>().error(error))
