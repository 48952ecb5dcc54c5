/*
 * Checks how the identity API's inquiry JSON maps to the SDK's InquiryState, with no UI involved.
 * Each test builds a response body, parses it with the SDK's own Moshi setup and converts it with
 * toInquiryState. The state helper fixes every attribute except status, selected country and the
 * next-step object, so each assertion shows how those three choose and fill a state.
 */
package app.inquiry

import app.inquiry.ui2.InquiryState
import app.inquiry.ui2.toInquiryState
import com.jalrador.sdk.inquiry.internal.network.CheckInquiryResponse
import com.jalrador.sdk.inquiry.network.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How an inquiry's next step (the identity API's JSON) becomes the step the SDK shows. */
@RunWith(RobolectricTestRunner::class)
class InquiryStepsTest {
    /**
     * The same Moshi instance the SDK's network layer uses, so parsing matches what the SDK itself
     * would see.
     */
    private val adapter = NetworkModule.moshi().adapter(CheckInquiryResponse::class.java)

    private fun state(status: String, country: String?, nextStep: String): InquiryState {
        // A null country is written as JSON null, not as a quoted string.
        val countryJson = country?.let { "\"$it\"" } ?: "null"
        val json = """{"data": {"id": "inq_1", "type": "inquiry", "attributes": {"status": "$status", "referenceId": null,
            "selectedCountryCode": $countryJson, "acceptedPolicies": true, "nextStep": $nextStep}}, "meta": {"sessionToken": "t"}}"""
        // The id given to toInquiryState matches the id in the JSON.
        return adapter.fromJson(json)!!.toInquiryState("inq_1")
    }

    @Test
    fun eachNextStepGivesItsScreen() {
        // A created inquiry whose next step is "start" gives the account-params screen.
        assertTrue(state("created", null, """{"name": "start"}""") is InquiryState.AccountParams)
        val countries = state("pending", null, """{"name": "country_select", "config": {"enabledCountryCodes": ["US", "CA"]}}""")
        assertEquals(listOf("US", "CA"), (countries as InquiryState.CountryState).enabledCountryCodes)
        // With no country selected, the selection defaults to the first enabled code, US here.
        assertEquals("US", countries.selectedCountryCode)
        val database = state("pending", "US", """{"name": "database", "config": {"inputFields": ["nameFirst", "birthdate"],
            "enabledCountryCodes": ["US"]}}""") as InquiryState.Database
        assertEquals(listOf("nameFirst", "birthdate"), database.inputFields)
        assertTrue(state("pending", "US", """{"name": "phone_number"}""") is InquiryState.PhoneNumber)
        val completed = state("completed", "US", """{"name": "completed", "config": {"pictograph": "none",
            "customTranslations": {"successTitle": "Done!"}}}""") as InquiryState.Completed
        // The step's custom translations are carried through into the Completed state's config.
        assertEquals("Done!", completed.config!!.customTranslations.successTitle)
        assertTrue(state("failed", "US", """{"name": "failed", "config": {"pictograph": "default", "customTranslations": {}}}""")
            is InquiryState.Failed)
    }

    @Test
    fun governmentIdOffersTheSelectedCountrysIdClasses() {
        val step = """{"name": "government_id", "config": {"enabledIdClassesByCountry": {
            "US": [{"class": "dl", "requiresBack": true}, {"class": "pp", "requiresBack": false}],
            "CA": [{"class": "id", "requiresBack": true}]}}}"""

        // Only the selected country's id classes are offered. CA gives the single class "id", and
        // its requiresBack true gives two sides.
        val state = state("pending", "CA", step) as InquiryState.GovernmentId

        assertEquals("CA", state.countryCode)
        assertEquals(listOf("id"), state.idClasses.map { it.idClass })
        assertEquals(2, state.idClasses.single().sides.size)
    }

    @Test
    fun aStepThisSdkHasNoScreenForEndsAsTheInquirysStatusSays() {
        // For a step with no screen of its own, the status decides: completed gives Completed,
        // while pending here gives Failed.
        assertTrue(state("completed", "US", """{"name": "video_call"}""") is InquiryState.Completed)
        assertTrue(state("pending", "US", """{"name": "video_call"}""") is InquiryState.Failed)
    }
}
