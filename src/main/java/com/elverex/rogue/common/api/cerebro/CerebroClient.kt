/*
 * Declares two Retrofit GET endpoints, each delivering its result as LiveData wrapping an
 * ApiResponse: client identities and MFA enrollments.
 */
package com.elverex.rogue.common.api.cerebro

import androidx.lifecycle.LiveData
import com.elverex.rogue.common.api.ApiResponse
import retrofit2.http.GET

interface CerebroClient {
    @GET("/api/clients/")
    fun retrieveIdentityClients(): LiveData<ApiResponse<IdentityInfoClients>>

    @GET("/api/mfa")
    fun retrieveMFA(): LiveData<ApiResponse<RetrieveMFAResponse>>
}
