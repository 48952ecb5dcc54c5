/*
 * Robolectric test of the debug menu. setUp seeds the user preferences with a boolean and a
 * string; the test then lays out the menu's list, gathers every row's text through allTexts, and
 * checks that the backend URL, the seeded customer id and the app version are listed. It then
 * flips the boolean's switch and saves a new text value through the rows' own widgets, reading the
 * preferences file back after each step to prove the write landed and left the other key alone.
 * Last, it checks that the edit button starts the feature flag playground.
 */
package com.elverex.rogue.core.debugmenu.presentation

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.CoreModule
import com.elverex.mobile.R
import com.elverex.rogue.core.ff.playground.FeatureFlagPlaygroundActivity
import com.elverex.rogue.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The debug menu lists the app's settings and the stored preferences, and turns a preference off in place. */
@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {

    @Before
    fun setUp() {
        Backend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // commit writes synchronously, so both values are stored before the activity reads them;
        // the true boolean later shows as a checked switch.
        app.getSharedPreferences(CoreModule.USER_PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean("biometric_prompt_shown", true).putString("CUSTOMER_ID", "c-42").commit()
    }

    @Test
    fun listsSettingsAndPreferencesAndTogglesOne() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.debug_list)
        // Without a measure and a layout the RecyclerView binds no rows; the 10000-pixel height
        // lets every row bind at once, so childCount covers the whole list.
        list.measure(0, 0); list.layout(0, 0, 1080, 10000)
        shadowOf(Looper.getMainLooper()).idle()
        val texts = (0 until list.childCount).flatMap { row -> allTexts(list.getChildAt(row)) }
        // The backend URL appears because Backend.start pointed the app at the test server's
        // address.
        assertTrue(texts.contains(Backend.server.url()))
        assertTrue(texts.contains("c-42"))
        // the manifest's version, the one the first commit's code knows (5.2.1, 7873)
        assertTrue(texts.toString(), texts.contains("5.2.1"))

        // Rows are found by the preference key shown in them, not by position, so the list's order
        // does not matter.
        val toggle = (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> allTexts(row).any { it.contains("biometric_prompt_shown") } }
            .findViewById<SwitchCompat>(R.id.switch_value)
        assertTrue(toggle.isChecked)
        toggle.performClick()

        // Read back through a fresh SharedPreferences handle on the same file, to prove the toggle
        // wrote through rather than only changing the view.
        val prefs = activity.getSharedPreferences(CoreModule.USER_PREFERENCES, Context.MODE_PRIVATE)
        assertFalse(prefs.getBoolean("biometric_prompt_shown", true))
        // The other key keeps its value: toggling one row must not rewrite the rest.
        assertEquals("c-42", prefs.getString("CUSTOMER_ID", null))

        // A text preference takes the typed value from its row's save button.
        val textRow = (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> allTexts(row).any { it.contains("CUSTOMER_ID") } }
        textRow.findViewById<EditText>(R.id.edittext_string).setText("c-43")
        textRow.findViewById<View>(R.id.save_button).performClick()
        // The saved value is read straight from the preferences, so the save button must have
        // written it, not only updated the row.
        assertEquals("c-43", prefs.getString("CUSTOMER_ID", null))

        // The menu's edit button goes on to the feature flags.
        activity.findViewById<View>(R.id.button_edit_cache).performClick()
        assertEquals(FeatureFlagPlaygroundActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Depth-first walk that collects the text of every TextView under a view, in child order;
     * other leaves add nothing. Buttons and switches extend TextView, so their labels are included
     * too.
     */
    private fun allTexts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
