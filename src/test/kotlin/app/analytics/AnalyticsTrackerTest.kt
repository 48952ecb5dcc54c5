package app.analytics

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elverex.rogue.testing.Backend
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The analytics tracker's events reach the app's analytics collector through Segment; empty names send nothing. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    @Before
    fun setUp() {
        Backend.start()
    }

    @Test
    fun trackedEventsAndScreensReachTheCollectorAndEmptyNamesAreDropped() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted at install on a device (a normal permission); Robolectric grants only what a test asks for.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val wrapper = AnalyticsModule.segmentAnalyticsWrapper(app)
        val tracker = AnalyticsTracker(BranchProvider(), wrapper, BrazePropertiesMapper())

        tracker.track("Clicked on Add Funds", AnalyticsProperties(listOf(AnalyticsProperty("product", "bia"))))
        tracker.track("", AnalyticsProperties())
        tracker.screen("dashboard")
        tracker.screen("", AnalyticsProperties())

        val events = collected(expected = 2) { wrapper.analytics.flush() }
        val track = events.first { it.getString("type") == "track" }
        assertEquals("Clicked on Add Funds", track.getString("event"))
        assertEquals("bia", track.getJSONObject("properties").getString("product"))
        assertEquals("dashboard", events.first { it.getString("type") == "screen" }.getString("name"))
        assertEquals(2, events.size)
    }

    /** The track/screen events the collector holds, once [expected] of them arrived (flushing while waiting). */
    private fun collected(expected: Int, flush: () -> Unit): List<org.json.JSONObject> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            flush()
            val all = JSONArray(URL(Backend.server.url() + "segment/v1/events").readText())
            val events = (0 until all.length()).map { all.getJSONObject(it) }.filter { it.optString("type") in setOf("track", "screen") }
            if (events.size >= expected) {
                Thread.sleep(200)
                return events
            }
            Thread.sleep(50)
        }
        error("the collector got no events; backend received " + Backend.received())
    }
}
