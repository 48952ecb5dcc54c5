/*
 * Builds the process's single Segment Analytics client and wraps it for injection. The client is
 * cached in a synchronized field and also registered as Segment's static singleton, so injected
 * code and Analytics.with(context) reach the same instance. Its connection factory rewrites every
 * request URL onto the backend host, under segment/.
 */
package app.analytics

import android.content.Context
import app.di.BackendUrl
import com.elverex.mobile.R
import com.segment.analytics.Analytics
import com.segment.analytics.ConnectionFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.net.HttpURLConnection
import javax.inject.Singleton

/**
 * The Segment client behind the analytics tracker. Its settings and event uploads go to the backend
 * setting's host (under segment/), where the app's analytics collector stands.
 */
@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    @Provides
    @Singleton
    fun segmentAnalyticsWrapper(@ApplicationContext context: Context): SegmentAnalyticsWrapper =
        SegmentAnalyticsWrapper().apply { analytics = segmentClient(context) }

    /**
     * Guarded by segmentClient's lock; it is null until the first build.
     */
    private var client: Analytics? = null

    /** Segment allows one client per write key in a process, so the process keeps the one it built. */
    @Synchronized
    private fun segmentClient(context: Context): Analytics =
        client ?: Analytics.Builder(context, context.getString(R.string.segment_write_key))
            .connectionFactory(BackendConnectionFactory(BackendUrl.get(context)))
            .build()
            .also { client = it; setAsSingleton(it) }

    /** Segment's static Analytics.with(context) (the alert dialog's click tracking) answers with the same client. */
    private fun setAsSingleton(analytics: Analytics) {
        try {
            // Segment throws IllegalStateException when a singleton is already set, so a second
            // registration is ignored and the first one stays in place.
            Analytics.setSingletonInstance(analytics)
        } catch (e: IllegalStateException) {
            // already set: SplashActivity.onStart sets it too
        }
    }

    /** Sends Segment's requests (https://host/v1/...) to the backend: backend/segment/v1/... */
    class BackendConnectionFactory(private val backendUrl: String) : ConnectionFactory() {
        override fun openConnection(url: String): HttpURLConnection {
            val path = url.substringAfter("://").substringAfter('/')
            return super.openConnection(backendUrl + "segment/" + path)
        }
    }
}
