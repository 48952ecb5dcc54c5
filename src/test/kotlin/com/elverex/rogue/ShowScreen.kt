/*
 * The app is opened the way a user would open it, with no steps scripted, and the result is
 * reported as console text and a picture. start() builds each activity through its full lifecycle,
 * then lets the main looper run twenty times with 50 ms pauses (about one second) so that
 * asynchronous work can settle. The loop keeps following started activities, checking the
 * application first and then the current activity, until neither reports one; the last activity is
 * the screen shown. texts() walks the visible view tree the same way the dashboard test does, but
 * falls back to hints.
 */
package com.elverex.rogue

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elverex.rogue.testing.Backend
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test run): with the backend stand-in started, launches the launcher
 * activity of the manifest under Robolectric, follows the activities it starts until the main looper settles,
 * prints the texts the screen shows and writes a PNG of it (system property screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowScreen {
    @Test
    fun show() {
        // The Backend must be running before the first activity starts, because the app may call
        // it at once.
        println("backend stand-in: " + Backend.start().url())
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The intent comes from the manifest's launcher entry; without one the run stops with an
        // error.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")
        var activity: Activity = start(launcher)
        while (true) {
            // Starts recorded on the application are checked before those of the current activity,
            // and the loop ends when both are null.
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity ?: break
            activity = start(next)
        }
        // The last activity reached is the one whose texts and picture are reported.
        println("screen: " + activity.javaClass.name)
        texts(activity.window.decorView).forEach { println("  " + it) }
        val root = activity.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid out
        // still gets a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The output path comes from the system property, with "screen.png" in the working
        // directory as the default.
        val out = File(System.getProperty("screen.png", "screen.png"))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: " + out.absolutePath)
    }

    private fun start(intent: Intent): Activity {
        // Only explicit intents can be followed, because the activity class is loaded from the
        // intent's component name.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // 20 rounds of idling with 50 ms pauses give about one second for posted work and network
        // replies to land.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        return activity
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // A blank text falls back to the hint, shown in brackets; for example, an empty field with
        // the hint "Email" is listed as "[Email]".
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString()?.takeIf { it.isNotBlank() }?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
