/*
 * Wraps two remote calls in anonymous NetworkBoundResourceNoCaching objects and exposes each one
 * as LiveData of a Resource. In each object, createCall sends the request through
 * cerebroService.api. The success and empty-response handlers then turn the reply into a Resource
 * and write it into result, which asLiveData hands back to the caller.
 */
package com.elverex.rogue.common.data

import androidx.lifecycle.LiveData
import app.creditcard.util.CerebroService
import com.elverex.rogue.common.api.ApiEmptyResponse
import com.elverex.rogue.common.api.ApiResponse
import com.elverex.rogue.common.api.ApiSuccessResponse
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.cerebro.IdentityInfo
import com.elverex.rogue.common.api.cerebro.IdentityInfoClients
import com.elverex.rogue.common.api.cerebro.MFADetails
import com.elverex.rogue.common.api.cerebro.RetrieveMFAResponse
import livedata.postError
import mu.KLogging as LoggerProvider

class CerebroRepository internal constructor(
    private val cerebroService: CerebroService
){

    fun loadIdentityInfoClients(): LiveData<Resource<IdentityInfo>> {
        return object : NetworkBoundResourceNoCaching<IdentityInfo, IdentityInfoClients>() {

            override fun createCall(): LiveData<ApiResponse<IdentityInfoClients>> {
                return cerebroService.api.retrieveIdentityClients()
            }

            override fun handleApiSuccessResponse(response: ApiSuccessResponse<IdentityInfoClients>) {
                // A successful reply with no retailClient still becomes Resource.Error, so callers
                // see Success only when the retail client is present.
                result.value = response.body.retailClient?.let { Resource.Success(it) }
                    ?: Resource.Error("loadIdentityInfoClients: empty identity info for user")
            }

            override fun handleApiEmptyResponse(response: ApiEmptyResponse<IdentityInfoClients>) {
                // An empty body is treated like a missing retail client and gets the same error
                // message.
                result.postError("loadIdentityInfoClients: empty identity info for user")
            }
        }.asLiveData()
    }


    fun loadMFA(): LiveData<Resource<List<MFADetails>>> {
        return object : NetworkBoundResourceNoCaching<List<MFADetails>, RetrieveMFAResponse>() {

            override fun createCall(): LiveData<ApiResponse<RetrieveMFAResponse>> {
                return cerebroService.api.retrieveMFA()
            }

            override fun handleApiSuccessResponse(response: ApiSuccessResponse<RetrieveMFAResponse>) {
                result.value = Resource.Success(response.body.enrollments)
            }

            override fun handleApiEmptyResponse(response: ApiEmptyResponse<RetrieveMFAResponse>) {
                // An empty reply means no enrollments, so it is reported as Success with an empty
                // list rather than as an error.
                result.value = Resource.Success(emptyList())
            }
        }.asLiveData()
    }


companion object : LoggerProvider()
}
