/*
 * Covers two engagement paths built on the Appboy library. In the first, the in-app message
 * manager shows a modal whose extras control the back button. In the second, the app's push
 * receiver turns a server-marked push into a custom event. Message is a minimal IInAppMessage
 * whose extras are the only thing that varies. messageView idles the main looper and takes the
 * first content child with a click listener as the shown message.
 */
package messaging

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.appboy.enums.inappmessage.MessageType
import com.appboy.models.IInAppMessage
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.elverex.rogue.uic.braze.data.CustomerEngagementServerSentBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** In-app messages shown through the app's listener, and server-sent pushes reported as engagement events. */
@RunWith(RobolectricTestRunner::class)
class EngagementTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private class Message(private val extras: Map<String, String>) : IInAppMessage {
        override fun getExtras() = extras
        override fun getMessageType() = MessageType.MODAL
        override fun getMessage() = "Your card is on its way"
    }

    @Test
    fun aMessageMarkedSoKeepsBackFromDismissingItUntilItIsClosed() {
        // InAppMessageProvider is built with the application before the activity is registered,
        // and its return value is not kept.
        InAppMessageProvider(app)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = AppboyInAppMessageManager.getInstance()
        manager.registerInAppMessageManager(activity)

        manager.addInAppMessage(Message(mapOf("disable_back_button" to "true")))
        val shown = messageView(activity)!!
        // With disable_back_button set, the dispatcher has no enabled callback, so back is not
        // consumed by the message.
        assertTrue("back is not taken by the message", !activity.onBackPressedDispatcher.hasEnabledCallbacks())

        // A tap closes it (the listener handles the click), and the next message can be dismissed with back again.
        shown.performClick()
        assertNull(messageView(activity))
        manager.addInAppMessage(Message(emptyMap()))
        assertNotNull(messageView(activity))
        // The second message has no extras, so back dismisses it and the activity is expected to
        // stay open.
        activity.onBackPressedDispatcher.onBackPressed()
        assertNull(messageView(activity))
        assertTrue(!activity.isFinishing)
        // The activity is unregistered so the singleton manager keeps no hold on it after the
        // test.
        manager.unregisterInAppMessageManager(activity)
    }

    @Test
    fun aServerSentPushIsReportedWithItsCampaign() {
        // The log is cleared so only this test's events are counted.
        ShadowLog.clear()
        // The receiver reads a Bundle under the "extra" key, with IS_SERVER_EVENT set to "true"
        // and the campaign name.
        val extra = Bundle().apply { putString("IS_SERVER_EVENT", "true"); putString("CAMPAIGN_NAME", "card-shipped") }
        val push = Intent(app.packageName + ".intent.APPBOY_PUSH_RECEIVED").putExtra("extra", extra)
        CustomerEngagementServerSentBroadcastReceiver().onReceive(app, push)
        // An ordinary push (no server-event mark) is not reported.
        CustomerEngagementServerSentBroadcastReceiver().onReceive(app, Intent(app.packageName + ".intent.APPBOY_PUSH_RECEIVED"))
        shadowOf(Looper.getMainLooper()).idle()

        // Events are read from Robolectric's log under the Braze tag, and exactly one is expected,
        // so the unmarked push must log nothing.
        val reported = ShadowLog.getLogsForTag("Braze").map { it.msg }.filter { it.startsWith("logCustomEvent") }
        assertEquals(listOf("logCustomEvent BrazeInAppMessaging_Android_Event {campaign_name=card-shipped}"), reported)
    }

    /** The message view the manager added to the activity's content, if one is showing. */
    private fun messageView(activity: ComponentActivity): View? {
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Returns null when no content child has a click listener, meaning no message is showing.
        return (0 until content.childCount).map { content.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() }
    }
}
