/*
 * Sealed UI-state wrapper that pairs a Status with optional data and a message. Each subclass
 * fixes its own status, and only Success, Loading and Error can carry data.
 */
package com.elverex.rogue.common.api

// this class is a wrapper class for handing new type
sealed class Resource<T>(
        val status: Status,
        val data: T?,
        val message: String?
) {
    /**
     * New means nothing has started yet; areResourcesLoading counts it as loading.
     */
    class New<T> : Resource<T>(Status.NEW, null, null)
    class Success<T>(data: T) : Resource<T>(Status.SUCCESS, data, null)
    class Loading<T>(data: T? = null) : Resource<T>(Status.LOADING, data, null)
    class Error<T>(message: String, data: T? = null) : Resource<T>(Status.ERROR, data, message)
    class Auth<T>(message: String? = null) : Resource<T>(Status.AUTH, null, message)
    class NetworkConnectionError<T>(message: String? = null) : Resource<T>(Status.NETWORK_CONNECTION_ERROR, null, message)

    enum class Status {
        NEW,
        SUCCESS,
        ERROR,
        LOADING,
        AUTH,
        NETWORK_CONNECTION_ERROR
    }
}
