/*
 * Wires the SDK's singleton graph: one tagged interceptor, OkHttp client, Moshi and Retrofit, and
 * from that Retrofit the inquiry, verification, database, document and phone services. Every
 * network binding carries the "inquiry" name, which keeps it apart from other bindings of the same
 * types. It also provides the conflated channel that carries camera frame states from
 * CameraCapture to GovernmentIdWorkflow, and the camera callbacks that feed that channel.
 */
package com.jalrador.sdk.inquiry.network

import android.content.Context
import api.PhoneVerificationService
import app.camera.CameraCapture
import app.camera.CameraController
import app.di.BackendUrl
import app.inquiry.document.DocumentApi
import app.inquiry.ui2.DeviceIdStore
import app.verification.DatabaseVerificationApi
import com.jalrador.sdk.inquiry.internal.network.NextStepJsonAdapterFactory
import com.jalrador.sdk.inquiry.ui.network.UiComponentJsonAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import evlemex.CameraCallbacks
import govid.verification.VerificationService
import inquiry.network.InquiryApi
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import phone.verify.PhoneVerificationWorkflow
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The identity SDK's network (its own OkHttp client, Moshi and Retrofit for the identity API at the
 * backend setting's URL), its services and the camera of the government id step.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object NetworkModule {
    /** The identity API answers in camelCase; every request says so and names the SDK. */
    @Provides
    @Named("inquiry")
    fun interceptor(@Named("inquiry") keyInflection: String): Interceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("Key-Inflection", keyInflection)
                .header("User-Agent", "InquirySDK/Android")
                .build()
        )
    }

    /**
     * Injected into the interceptor rather than written into it, so the header value has a binding
     * of its own.
     */
    @Provides
    @Named("inquiry")
    fun keyInflection(): String = "camel"

    /**
     * One client for the whole graph, so every service shares its connection pool and interceptor.
     */
    @Provides
    @Singleton
    @Named("inquiry")
    fun okhttpClient(@Named("inquiry") interceptor: Interceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(interceptor).build()

    /**
     * The custom factories come first and KotlinJsonAdapterFactory is added last. NextStep and UI
     * components are therefore decoded by their name fields before reflection is tried.
     */
    @Provides
    @Singleton
    @Named("inquiry")
    fun moshi(): Moshi = Moshi.Builder()
        .add(NextStepJsonAdapterFactory)
        .add(UiComponentJsonAdapterFactory)
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * The base URL is read once from the backend setting, when the singleton is first built.
     */
    @Provides
    @Singleton
    @Named("inquiry")
    fun retrofit(
        @ApplicationContext context: Context,
        @Named("inquiry") client: OkHttpClient,
        @Named("inquiry") moshi: Moshi,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(BackendUrl.get(context))
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * The services are not scoped, so each injection gets a new proxy, all backed by the one
     * Retrofit.
     */
    @Provides
    fun inquiryApi(@Named("inquiry") retrofit: Retrofit): InquiryApi = retrofit.create(InquiryApi::class.java)

    @Provides
    fun verificationService(@Named("inquiry") retrofit: Retrofit): VerificationService = retrofit.create(VerificationService::class.java)

    @Provides
    fun databaseVerificationApi(@Named("inquiry") retrofit: Retrofit): DatabaseVerificationApi =
        retrofit.create(DatabaseVerificationApi::class.java)

    @Provides
    fun documentApi(@Named("inquiry") retrofit: Retrofit): DocumentApi = retrofit.create(DocumentApi::class.java)

    @Provides
    fun phoneVerificationService(@Named("inquiry") retrofit: Retrofit): PhoneVerificationService =
        retrofit.create(PhoneVerificationService::class.java)

    /**
     * Built by hand around the phone service from this module.
     */
    @Provides
    fun phoneVerificationWorkflow(service: PhoneVerificationService): PhoneVerificationWorkflow = PhoneVerificationWorkflow(service)

    @Provides
    fun deviceIdStore(@ApplicationContext context: Context): DeviceIdStore = DeviceIdStore(context)

    /** The capture states of the camera's frames (only the newest is kept). */
    @Provides
    @Singleton
    fun captureStates(): Channel<CameraCapture.CaptureState> = Channel(Channel.CONFLATED)

    /**
     * Not scoped, so each injection builds a new CameraCapture. All of them send into the one
     * singleton channel that the government id workflow reads, where only the newest state waits.
     */
    @Provides
    fun cameraCallbacks(captureStates: Channel<CameraCapture.CaptureState>): CameraCallbacks {
        val capture = CameraCapture(captureStates)
        // The same CameraCapture instance fills four of the callbacks' slots.
        return CameraCallbacks(CameraController(), capture, capture, capture, capture)
    }
}
