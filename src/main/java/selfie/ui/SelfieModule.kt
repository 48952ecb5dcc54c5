/*
 * Binds SelfieService for Hilt by creating it from the Retrofit qualified as inquiry.
 */
package selfie.ui

import com.jalrador.sdk.inquiry.selfie.network.SelfieService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

/** The selfie step's API, on the identity API's Retrofit. */
@Module
@InstallIn(SingletonComponent::class)
internal object SelfieModule {
    /**
     * The provider has no scope, so each injection calls create again and gets a new service
     * proxy.
     */
    @Provides
    fun selfieService(@Named("inquiry") retrofit: Retrofit): SelfieService = retrofit.create(SelfieService::class.java)
}
