/*
 * Runs the onboarding address step with the flags set by localFlags. Each test starts from a
 * profile with the type, country and US-person answers filled, so onboarding opens on
 * UserAddressFragment. The first test types a partial street, waits for the places adapter's
 * predictions, clicks the first row, then checks the filled form and the saved PATCH. The second
 * swaps the fragment's PlacesClient for one whose autocomplete always fails and checks that the
 * suggestion list is hidden.
 */
package com.elverex.rogue.onboarding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elverex.mobile.R
import com.elverex.rogue.entry.clickProgressButton
import com.elverex.rogue.entry.idleUntil
import com.elverex.rogue.entry.prepareApp
import com.elverex.rogue.onboarding.presentation.contactInfo.ContactInfoFragment
import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment
import com.elverex.rogue.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import placeitem.AddressModel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

/**
 * The home address: with address suggestions on, a picked suggestion fills the form and the address is saved; a
 * failed places lookup hides the suggestions.
 */
@RunWith(RobolectricTestRunner::class)
class AddressTest {

    @Before
    fun setUp() {
        prepareApp()
        localFlags()
    }

    /** The flags go back to the build's, for the test classes that follow. */
    @After
    fun tearDown() = defaultFlags()

    @Test
    fun pickedSuggestionFillsTheAddressWhichIsSaved() {
        val onboarding = openOnboarding(profile = mapOf("type" to "individual", "country_code" to "US", "us_person" to "true"))
        val screen = awaitScreen(onboarding, UserAddressFragment::class.java)
        val view = screen.requireView()

        type(view, R.id.street_address_et, "350 5th")

        // The suggestions arrive asynchronously, so the test waits until the adapter's first item
        // is a Prediction and not another AddressModel kind.
        assertTrue(idleUntil { screen.placesAdapter.currentList.firstOrNull() is AddressModel.Prediction })
        val first = screen.placesAdapter.currentList.first() as AddressModel.Prediction
        assertEquals("350 5th Avenue", first.title)
        // the suggestion row, as the list shows it
        val list = view.findViewById<RecyclerView>(R.id.places_rv)
        // The decor view is measured and laid out at 1080 by 2400 so the RecyclerView has a size.
        // Without a layout pass no view holder is bound, and findViewHolderForAdapterPosition(0)
        // would return null.
        onboarding.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Filling the form after the pick is asynchronous too, so the city is awaited before the
        // other fields are read.
        assertTrue(idleUntil { view.findViewById<TextView>(R.id.city_et).text.toString() == "New York" })
        assertEquals("350 5th Avenue", view.findViewById<TextView>(R.id.street_address_et).text.toString())
        assertEquals("10118", view.findViewById<TextView>(R.id.zip_code_et).text.toString())
        // The state field shows the full name New York, while the saved PATCH below must carry the
        // code NY.
        assertEquals("New York", view.findViewById<TextView>(R.id.state_code_tv).text.toString())

        clickProgressButton(view, R.id.continue_btn)

        // The last four logged requests form the failure message. A PATCH counts only when the log
        // shows the backend answered it with 200.
        assertTrue(Backend.received().takeLast(4).toString(), idleUntil {
            received("PATCH /api/v2/customers/").any {
                it.contains("\"address_line1\":\"350 5th Avenue\"") && it.contains("\"state\":\"NY\"") && it.endsWith("-> 200")
            }
        })
        // Reaching ContactInfoFragment shows that the save moved onboarding on to the next step.
        awaitScreen(onboarding, ContactInfoFragment::class.java)
    }

    @Test
    fun aFailedPlacesLookupHidesTheSuggestions_theAddressIsTypedInstead() {
        val onboarding = openOnboarding(profile = mapOf("type" to "individual", "country_code" to "US", "us_person" to "true"))
        val screen = awaitScreen(onboarding, UserAddressFragment::class.java)
        val view = screen.requireView()
        val suggestions = view.findViewById<View>(R.id.places_rv)
        type(view, R.id.street_address_et, "350 5th")
        assertTrue(idleUntil { suggestions.visibility == View.VISIBLE })

        // the places service fails from now on
        val places = screen.placesProvider.dataSource
        val client = places.placesClient
        // Kotlin class delegation forwards every other PlacesClient call to the original client,
        // so only autocomplete fails.
        places.placesClient = object : PlacesClient by client {
            override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest) =
                Tasks.forException<FindAutocompletePredictionsResponse>(ApiException(Status(7, "NETWORK_ERROR")))
        }
        // A longer query changes the field's text, so a new lookup starts and hits the failing
        // client.
        type(view, R.id.street_address_et, "350 5th Av")
        assertTrue(idleUntil { suggestions.visibility == View.GONE })
    }
}
