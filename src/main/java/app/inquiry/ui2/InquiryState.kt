/*
 * Models each step of an inquiry as a state of InquiryWorkflow, and turns the backend's inquiry
 * response into the state for its next step. The answer states (AccountState, CountryLoaded,
 * DatabaseSubmitting, RegionState) hold what is being sent; once it is sent, the inquiry is read
 * again. Steps that need a verification start with a null token. The workflow creates the
 * verification, then re-enters the same state carrying the token.
 */
package app.inquiry.ui2

import app.verification.BasicInfoForm
import com.jalrador.sdk.inquiry.document.DocumentDescription
import com.jalrador.sdk.inquiry.governmentid.network.Id
import com.jalrador.sdk.inquiry.internal.network.CheckInquiryResponse
import com.jalrador.sdk.inquiry.internal.network.NextStep
import com.jalrador.sdk.inquiry.ui.network.UiComponent

/** Where InquiryWorkflow is: the inquiry's next step as the backend last gave it, or a request running. */
internal sealed class InquiryState {
    /** Reading the inquiry. */
    object Loading : InquiryState()

    /** The start screen: the user accepts the policies to begin. */
    class AccountParams(@JvmField val id: String, @JvmField val token: String) : InquiryState()

    /** Sending the accepted policies to the inquiry. */
    class AccountState(val id: String, val token: String) : InquiryState()

    /** The country step: the enabled countries and the one picked so far. */
    class CountryState(
        @JvmField val inquiryId: String,
        @JvmField val sessionToken: String,
        @JvmField val selectedCountryCode: String,
        @JvmField val enabledCountryCodes: List<String>,
    ) : InquiryState()

    /** The country step answered: [selectedCountryCode] is being sent to the inquiry. */
    class CountryLoaded(val inquiryId: String, val sessionToken: String, val selectedCountryCode: String) : InquiryState()

    /** The government id step; its verification is created first. */
    class GovernmentId(val countryCode: String, val idClasses: List<Id>, val verificationToken: String? = null) : InquiryState()

    /** The selfie step; its verification is created first. */
    class Selfie(val verificationToken: String?, val skipStart: Boolean) : InquiryState()

    /**
     * The database step before it is submitted. countryCode is null when the inquiry has no
     * selected country, and it goes into the form built on submit.
     */
    class Database(val countryCode: String?, val inputFields: List<String>) : InquiryState()

    /** Creating (no token yet), filling and submitting, then checking a database verification. */
    class DatabaseSubmitting(val form: BasicInfoForm, val verificationToken: String?, val submitted: Boolean) : InquiryState()

    /** The phone number step; the verification is created first. */
    class PhoneNumber(val verificationToken: String?) : InquiryState()

    /** The documents step: the user picks the file of [required] document [index]; [path] is being uploaded. */
    class DocumentsUpload(val required: List<DocumentDescription>, val index: Int, val path: String?) : InquiryState()

    /**
     * config is null when the step sent none, or when a step without screens ended with a
     * completed status; the complete screen then keeps its defaults.
     */
    class Completed(val config: NextStep.Completed.Config?) : InquiryState()

    /**
     * A null config leaves the failed screen with its default texts and image.
     */
    class Failed(val config: NextStep.Failed.Config?) : InquiryState()

    /** A step of server-driven components (inquiry [id], session token [countryCode]) for app.inquiry.ui.InquiryWorkflow. */
    class RegionParams(@JvmField val id: String, @JvmField val countryCode: String, val stepName: String, val components: List<UiComponent>) : InquiryState()

    /** The components step answered: the inquiry is read again. */
    class RegionState(val id: String, val countryCode: String) : InquiryState()
}

/** The state of the inquiry's next step. */
internal fun CheckInquiryResponse.toInquiryState(inquiryId: String?): InquiryState {
    val attributes = data.attributes
    // The caller's id wins over the response's, and a null caller id takes data.id.
    val id = inquiryId ?: data.id
    // A response without meta gives an empty token to the states that carry one.
    val token = meta?.sessionToken.orEmpty()
    // Each backend step picks exactly one state. A country step with no selected country starts on
    // the first enabled code, so that list must not be empty; a null skipStart counts as false.
    return when (val step = attributes.nextStep) {
        is NextStep.Start -> InquiryState.AccountParams(id, token)
        is NextStep.CountrySelect ->
            InquiryState.CountryState(id, token, attributes.selectedCountryCode ?: step.config.enabledCountryCodes.first(), step.config.enabledCountryCodes)
        is NextStep.GovernmentId -> {
            // A selected country missing from the map gets an empty id list. With no selection,
            // the first country key in the map is used along with its classes.
            val country = attributes.selectedCountryCode ?: step.config.enabledIdClassesByCountry.keys.first()
            InquiryState.GovernmentId(country, step.config.enabledIdClassesByCountry[country].orEmpty())
        }
        is NextStep.Selfie -> InquiryState.Selfie(null, step.config.skipStart == true)
        is NextStep.Database -> InquiryState.Database(attributes.selectedCountryCode, step.config.inputFields.orEmpty())
        is NextStep.PhoneNumber -> InquiryState.PhoneNumber(null)
        is NextStep.DocumentsUpload -> InquiryState.DocumentsUpload(step.config.required, 0, null)
        is NextStep.Completed -> InquiryState.Completed(step.config)
        is NextStep.Failed -> InquiryState.Failed(step.config)
        is NextStep.Ui -> InquiryState.RegionParams(id, token, step.name, step.config.components)
        // Steps this SDK build has no screens for end the flow as the inquiry's status says.
        else -> if (attributes.status == "completed") InquiryState.Completed(null) else InquiryState.Failed(null)
    }
}
