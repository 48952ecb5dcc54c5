/*
 * Wraps a single network call in LiveData of Resource for the UI. The result starts as Loading.
 * The first time it gains an active observer, startCall asks the subclass for the call's LiveData,
 * takes one response, detaches, and hands the ApiResponse variant to a handler. Subclasses must
 * supply createCall and the success and empty handlers, while the error, auth and network handlers
 * default to setting the matching Resource.
 */
package com.elverex.rogue.common.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

// converts a network call into Resource<UiObject>
abstract class NetworkBoundResourceNoCaching<UiObject, RequestObject> {
    /**
     * This flag is read and set only in onActive, which LiveData runs on the main thread, so a
     * plain Boolean is enough to start the call once.
     */
    private var started = false
    val result = object : MediatorLiveData<Resource<UiObject>>() {
        // The call is made when the result is first observed, so a subclass's own fields (set after
        // this constructor) are ready when createCall reads them.
        override fun onActive() {
            if (!started) {
                started = true
                startCall()
            }
            super.onActive()
        }
    }

    /**
     * createCall runs when the result is first observed, after the subclass is constructed.
     */
    init {
        // setValue here requires that instances be constructed on the main thread.
        result.value = Resource.Loading(null)
    }

    private fun startCall() {
        val apiResponse = createCall()
        // Removing the source on its first emission means only one response is ever handled, even
        // if the call's LiveData emits again.
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            handleNetworkCall(response)
        }
    }


    fun asLiveData(): LiveData<Resource<UiObject>> {
        return result
    }

    private fun handleNetworkCall(response: ApiResponse<RequestObject>) {
        // The when covers all five ApiResponse variants, so every response reaches a handler.
        when (response) {
            is ApiSuccessResponse -> {
                handleApiSuccessResponse(response)
            }
            is ApiEmptyResponse -> {
                handleApiEmptyResponse(response)
            }
            is ApiErrorResponse -> {
                handleApiErrorResponse(response)
            }
            is ApiAuthErrorResponse -> {
                handleApiAuthResponse(response)
            }
            is APINetworkConnectionErrorResponse -> {
                handleApiNetworkConnectionErrorResponse(response)
            }
        }
    }

    abstract fun handleApiSuccessResponse(response: ApiSuccessResponse<RequestObject>)
    abstract fun handleApiEmptyResponse(response: ApiEmptyResponse<RequestObject>)

    open fun handleApiErrorResponse(response: ApiErrorResponse<RequestObject>) {
        // The default handlers use setValue; this works because MediatorLiveData delivers source
        // changes on the main thread.
        result.value = Resource.Error(response.errorMessage)
    }

    open fun handleApiAuthResponse(response: ApiAuthErrorResponse<RequestObject>) {
        result.value = Resource.Auth(response.errorMessage)
    }

    open fun handleApiNetworkConnectionErrorResponse(response: APINetworkConnectionErrorResponse<RequestObject>) {
        result.value = Resource.NetworkConnectionError(response.errorMessage)
    }

    abstract fun createCall(): LiveData<ApiResponse<RequestObject>>

    interface NetworkBoundResourceNoCachingInterface {
        fun handleApiNetworkConnectionErrorNavigation(shouldAttemptNetworkRecovery: Boolean = false)
    }
}
