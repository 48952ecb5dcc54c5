/*
 * Robolectric tests that send analytics through the Segment client built by AnalyticsModule and
 * read what arrived from the test Backend's segment/v1/events list. The first test calls the
 * tracker directly and tells its own events apart by a random run property. The second signs in,
 * waits for a screen, and matches by timestamp. collected polls the collector, flushing on each
 * round, until enough matching events have arrived.
 */
package app.analytics

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elverex.rogue.testing.Backend
import org.json.JSONArray
import com.elverex.mobile.R
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.entry.currentDestination
import com.elverex.rogue.entry.idleUntil
import com.elverex.rogue.entry.prepareApp
import com.elverex.rogue.entry.signIn
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        // The real wrapper is used so that events take the same route as in the app, out to the
        // Backend.
        val wrapper = AnalyticsModule.segmentAnalyticsWrapper(app)
        val tracker = AnalyticsTracker(BranchProvider(), wrapper, BrazePropertiesMapper())

        // The process keeps one Segment client (one per write key), so events that earlier tests queued may arrive
        // too: this test's events carry their own run mark.
        val run = AnalyticsProperty("run", java.util.UUID.randomUUID().toString())
        // Of the four calls, the two with empty names are expected to send nothing, which the
        // final size check proves.
        tracker.track("Clicked on Add Funds", AnalyticsProperties(listOf(AnalyticsProperty("product", "bia"), run)))
        tracker.track("", AnalyticsProperties(listOf(run)))
        tracker.screen("dashboard", AnalyticsProperties(listOf(run)))
        tracker.screen("", AnalyticsProperties(listOf(run)))

        // The flush is passed in so that each poll pushes queued events out at once rather than
        // waiting for Segment's own batching.
        val events = collected(expected = 2, run = run.value as String) { wrapper.analytics.flush() }
        // Events are picked by type because their arrival order is not asserted.
        val track = events.first { it.getString("type") == "track" }
        assertEquals("Clicked on Add Funds", track.getString("event"))
        assertEquals("bia", track.getJSONObject("properties").getString("product"))
        assertEquals("dashboard", events.first { it.getString("type") == "screen" }.getString("name"))
        // Exactly two events carrying this run mark arrived, so neither empty-named call was sent.
        assertEquals(2, events.size)
    }

    @Test
    fun aScreenOfTheSignedInAppReportsItself() {
        // Events are matched by a timestamp no earlier than this instant, because this flow has no
        // run property to filter by.
        val since = Instant.now()
        prepareApp()
        // an approved customer without money is first offered the products (screen "choose_product")
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn("jordan@example.com")).setup().get()
        // The chooser destination has to be reached before its screen event can be expected.
        assertTrue(idleUntil { currentDestination(main) == R.id.chooseYourProductFragment })
        // Obtained only to flush whatever the signed-in app has queued.
        val client = AnalyticsModule.segmentAnalyticsWrapper(ApplicationProvider.getApplicationContext()).analytics
        assertTrue(idleUntil {
            // Each poll flushes, gives the upload a moment, then reads the whole event list again.
            client.flush()
            Thread.sleep(50)
            val all = JSONArray(URL(Backend.server.url() + "segment/v1/events").readText())
            (0 until all.length()).map { all.getJSONObject(it) }.any {
                it.optString("type") == "screen" && it.optString("name") == "choose_product" && !Instant.parse(it.getString("timestamp")).isBefore(since)
            }
        })
    }

    /** The track/screen events of [run] the collector holds, once [expected] of them arrived (flushing while waiting). */
    private fun collected(expected: Int, run: String, flush: () -> Unit): List<org.json.JSONObject> {
        // Up to 300 rounds with at least 50 ms of sleep each, so roughly 15 seconds plus request
        // time before giving up.
        repeat(300) {
            // Idling the main looper lets events queued through it reach the client before the
            // flush.
            shadowOf(Looper.getMainLooper()).idle()
            flush()
            // The collector returns every event it has received, including other tests' events,
            // hence the filters below.
            val all = JSONArray(URL(Backend.server.url() + "segment/v1/events").readText())
            val events = (0 until all.length()).map { all.getJSONObject(it) }.filter { it.optString("type") in setOf("track", "screen") }
                .filter { it.optJSONObject("properties")?.optString("run") == run }
            // At least the expected number is enough here; the caller checks the exact count
            // itself.
            if (events.size >= expected) {
                Thread.sleep(200)
                return events
            }
            Thread.sleep(50)
        }
        // The failure message carries Backend.received() to show what the server did get.
        error("the collector got no events; backend received " + Backend.received())
    }
}
