/*
 * Retrofit interface with one suspend POST to "dbconnections/signup" that sends a
 * CustomerProfileDto body and passes the captcha token in the header named by CAPTCHA_TOKEN.
 */
package com.elverex.rogue.onboarding.data.remote

import com.elverex.rogue.onboarding.data.remote.model.CustomerProfileDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface Auth0Service {
    @POST("dbconnections/signup")
    suspend fun createCustomer(
        @Body data: CustomerProfileDto,
        @Header(CAPTCHA_TOKEN) captchaToken: String,
    )

    companion object {
        const val CAPTCHA_TOKEN = "elverex-captcha-token"
    }
}
