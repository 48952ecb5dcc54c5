/*
 * Both API client sets come from the same Retrofit, so they share one base URL, one OkHttp client
 * and the same interceptors. The holders and service wrap the singleton clients and are made anew
 * for each injection.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.auth.AuthSession
import app.auth.interceptor.AcceptHeaderInterceptor
import app.auth.interceptor.AuthInterceptor
import app.auth.interceptor.RequestRebuildInterceptor
import app.creditcard.util.CerebroService
import app.creditcard.util.MystiqueClientHolder
import com.elverex.rogue.common.api.LiveDataCallAdapterFactory
import com.elverex.rogue.common.api.cerebro.CerebroClient
import com.elverex.rogue.common.api.mystique.MystiqueClient
import com.elverex.rogue.common.api.mystique.MystiqueClientV2
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fraud.FraudManagement
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The main API's network stack: OkHttp with the app's interceptors (stored token + refresh, Accept
 * header, request rebuild), Gson (snake_case JSON), and one Retrofit on the backend URL setting
 * that serves LiveData<ApiResponse<T>>, suspend and Response<T> calls. Other parts create their
 * Retrofit interfaces from this Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Field names map between camelCase and snake_case, so customerId reads and writes customer_id
     * unless a field says otherwise.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    /**
     * No adapters are added.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().build()

    @Provides
    @Singleton
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        preferences: SharedPreferences,
        authSession: AuthSession,
        fraudManagement: FraudManagement,
    ): OkHttpClient {
        // If the package lookup fails, the version is null and the user agent carries 0.
        val version = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
        // Version 2.3.1 on Android 13 gives /2.3.1 (Android 13) after the name.
        val userAgent = "ElveRex/${version ?: "0"} (Android ${Build.VERSION.RELEASE})"
        // OkHttp runs interceptors in the order they are added, so the rebuild interceptor sees
        // the headers the first two set.
        return OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(preferences, authSession, userAgent))
            .addInterceptor(AcceptHeaderInterceptor())
            .addInterceptor(RequestRebuildInterceptor(fraudManagement))
            .build()
    }

    /**
     * Retrofit tries converters in order: scalars take plain String and primitive bodies, and
     * everything else goes to Gson.
     */
    @Provides
    @Singleton
    fun provideRetrofit(@ApplicationContext context: Context, client: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(BackendUrl.get(context))
            .client(client)
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    /**
     * All three clients come from this one Retrofit.
     */
    @Provides
    @Singleton
    fun provideMystiqueClient(retrofit: Retrofit): MystiqueClient = retrofit.create(MystiqueClient::class.java)

    @Provides
    @Singleton
    fun provideMystiqueClientV2(retrofit: Retrofit): MystiqueClientV2 = retrofit.create(MystiqueClientV2::class.java)

    @Provides
    @Singleton
    fun provideCerebroClient(retrofit: Retrofit): CerebroClient = retrofit.create(CerebroClient::class.java)

    /**
     * Unscoped: a new holder for each injection, wrapping the singleton client.
     */
    @Provides
    fun provideMystiqueClientHolder(client: MystiqueClient): MystiqueClientHolder = MystiqueClientHolder(client)

    @Provides
    fun provideCerebroService(client: CerebroClient): CerebroService = CerebroService(client)
}
