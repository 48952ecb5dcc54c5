/*
 * Checks the feature flag playground against the running app. A MainActivity on the settings tab
 * is opened first through the shared Screens helpers, and then the playground is built beside it.
 * switchOf lays the playground's list out tall enough to bind every row and fetches the switch at
 * the flag's index in Flags.values(), so the adapter's order must match that enum. Turning on
 * local mode swaps the shown values from the flag service's to the local ones. Each later switch
 * click is checked by assertCardRow, which moves between the bottom tabs so the settings screen
 * rebuilds with the flag's current value.
 */
package com.elverex.rogue.core.ff.playground

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.elverex.mobile.R
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.core.ff.Flags
import com.elverex.rogue.deposit.Screens.current
import com.elverex.rogue.deposit.Screens.idle
import com.elverex.rogue.deposit.Screens.idleUntil
import com.elverex.rogue.deposit.Screens.settingsAs
import com.elverex.rogue.deposit.Screens.texts
import com.elverex.rogue.deposit.Screens.viewWithText
import com.elverex.rogue.settings.view.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The playground lists every feature flag with the value the app uses; in its local mode a row's switch turns
 * the flag off and on, and the app follows (settings' "Manage credit card" row, behind "Credit card settings").
 */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagPlaygroundTest {

    @Test
    fun aRowsSwitchInLocalModeTurnsItsFeatureOffAndOn() {
        // Settings is open with the card row visible before any flag is touched; this is the
        // baseline the later toggles are measured against.
        val main = settingsAs("alex@example.com")
        assertCardRow(main, shown = true)

        val playground = Robolectric.buildActivity(FeatureFlagPlaygroundActivity::class.java).setup().get()
        val list = playground.findViewById<RecyclerView>(R.id.recycler)
        // every row laid out (after the window's own layout, which shows only the first ones)
        fun switchOf(flag: Flags): CompoundButton {
            idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            // The row index is the flag's position in Flags.values(); the !! fails the test if
            // that row was not bound.
            return list.findViewHolderForAdapterPosition(Flags.values().indexOf(flag))!!.itemView.findViewById(R.id.switchCompat)
        }
        // One row per flag, so adapter positions and enum indexes line up for switchOf.
        assertEquals(Flags.values().size, list.adapter!!.itemCount)
        // the flag service's values (stubs' flags.properties), then in local mode the local ones (unset: on)
        assertTrue(switchOf(Flags.CREDIT_CARD_SETTINGS).isChecked)
        // POST_ONBOARDING starts unchecked from the service's values, then shows checked in local
        // mode because an unset local flag counts as on.
        assertFalse(switchOf(Flags.POST_ONBOARDING).isChecked)
        playground.findViewById<CompoundButton>(R.id.switchLocal).performClick()
        assertTrue(switchOf(Flags.POST_ONBOARDING).isChecked)

        // Each click fetches the switch again, because switchOf lays the list out anew and returns
        // whatever view is bound at that position now.
        switchOf(Flags.CREDIT_CARD_SETTINGS).performClick()
        assertCardRow(main, shown = false)
        // A second click restores the flag, proving the app follows the switch in both directions
        // rather than keeping the first change.
        switchOf(Flags.CREDIT_CARD_SETTINGS).performClick()
        assertCardRow(main, shown = true)
    }

    /** Opens the settings tab again (from the activity tab) and waits until its card row is [shown] or not. */
    private fun assertCardRow(main: MainActivity, shown: Boolean) {
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Leaving for the transactions tab and coming back makes settings build its rows again, so
        // they reflect the flag's current value.
        tabs.selectedItemId = R.id.transactionsFragment
        idle()
        tabs.selectedItemId = R.id.settingsFragment
        // idleUntil keeps running the looper until the block holds; the label names which state it
        // was waiting for when it gives up.
        idleUntil("the card's row " + if (shown) "shown" else "gone") {
            val settings = current(main) as? SettingsFragment
            // Only a SettingsFragment whose profile title is displayed counts, so a half-built or
            // earlier fragment is not inspected.
            settings != null && texts(main).contains(main.getString(R.string.profile)) && settings.binding!!.list.let { list ->
                // every row laid out (the window shows only the first ones)
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 20000)
                (viewWithText(list, main.getString(R.string.manage_credit_card)) != null) == shown
            }
        }
    }
}
