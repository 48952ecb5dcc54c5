package com.elverex.rogue.core.ff.playground

import android.Manifest
import android.app.Application
import android.os.Looper
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.elverex.mobile.R
import com.elverex.rogue.core.ff.FlagType
import com.elverex.rogue.core.ff.Flags
import com.elverex.rogue.core.ff.providers.FFProviderDevelopment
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

/** J50: the playground lists every feature flag and a switch stores a local override. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagPlaygroundTest {

    @Before
    fun setUp() {
        Backend.start()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.INTERNET)
    }

    @Test
    fun listsTheFlagsAndASwitchStoresALocalOverride() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(FeatureFlagPlaygroundActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Flags.values().size, list.adapter!!.itemCount)

        val index = Flags.values().indexOf(Flags.CC_APPLICATION)
        assertEquals(FlagType.BOOLEAN, Flags.CC_APPLICATION.type)
        val row = list.findViewHolderForAdapterPosition(index)!!.itemView
        val texts = allTexts(row)
        assertTrue("row shows the flag name: $texts", texts.any { it.startsWith(Flags.CC_APPLICATION.featureName) })

        // An unset flag reads as enabled in the development provider; the row's switch turns it off.
        val provider = FFProviderDevelopment(app)
        assertTrue(provider.isFeatureEnabled(Flags.CC_APPLICATION))
        val switch = row.findViewById<CompoundButton>(R.id.switchCompat)
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(provider.isFeatureEnabled(Flags.CC_APPLICATION))
    }

    private fun allTexts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
