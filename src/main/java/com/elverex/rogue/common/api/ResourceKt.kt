/*
 * Helpers over Resource: a combined loading flag across several LiveData, and checks for whether
 * any given resource is in the auth, error or network-connection state.
 */
@file:JvmName("ResourceKt")

package com.elverex.rogue.common.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Every emission from any source recomputes the flag over all sources' current values. A source
 * with a null value counts as not loading, and nothing is emitted until some source emits.
 */
fun areResourcesLoading(resources: List<LiveData<out Resource<out Any>>>): LiveData<Boolean> = MediatorLiveData<Boolean>().also { areResourcesLoading ->
    resources.forEach { source ->
        areResourcesLoading.addSource(source) {
            areResourcesLoading.value = resources.any { it.value is Resource.Loading<*> || it.value is Resource.New<*> }
        }
    }
}

/**
 * Null entries never match, so all-null input returns false.
 */
fun isResponseResourceAuthError(vararg resources: Resource<*>?): Boolean {
    return resources.any { it is Resource.Auth }
}

fun isResponseResourceError(vararg resources: Resource<*>?): Boolean {
    return resources.any { it is Resource.Error }
}

fun isResponseNetworkConnectionError(vararg resources: Resource<*>?): Boolean {
    return resources.any { it is Resource.NetworkConnectionError }
}
