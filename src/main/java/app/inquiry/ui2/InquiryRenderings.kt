/*
 * Binds each InquiryWorkflow rendering type to the Android view that shows it. viewRegistry
 * gathers one view factory per rendering class, and workflow-ui picks the factory by the
 * rendering's type on every render. The small screen classes carry only data plus the callbacks
 * the workflow builds; each runner writes that data into its view and wires clicks back to those
 * callbacks. CountrySelectScreen and CompleteScreenRunner use view bindings, while
 * DatabaseFormRunner and the inline start and document runners look views up by id. A runner keeps
 * its view across renders, so it binds its listeners again each time to reach the newest
 * callbacks.
 */
@file:OptIn(WorkflowUiExperimentalApi::class)

package app.inquiry.ui2

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.inquiry.document.DocumentPicker
import com.elverex.mobile.R
import com.jalrador.sdk.inquiry.document.DocumentDescription
import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk.inquiry.internal.databinding.InquiryCompleteBinding
import com.jalrador.sdk.inquiry.internal.databinding.InquiryCountrySelectBinding
import com.jalrador.sdk.inquiry.internal.network.NextStep
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import evlemex.CameraCallbacks
import evlemex.CameraRunner
import evlemex.GovernmentIdScreens
import java.util.Locale
import kotlinx.coroutines.launch
import phone.verify.PhoneNumberConfirmViewHolder
import phone.verify.PhoneNumberEntryViewHolder

/** The screens of InquiryWorkflow. */
internal object InquiryRenderings {
    /**
     * Shown while a request runs. It is bound without a runner, so its layout receives no data.
     */
    object LoadingScreen

    /**
     * Both actions are callbacks supplied by the workflow: begin sends the accepted policies, and
     * cancel ends the inquiry.
     */
    class StartScreen(val onBegin: () -> Unit, val onCancel: () -> Unit)

    /** The database step's form: one text field per input field the step asks for. */
    class DatabaseScreen(val inputFields: List<String>, val onSubmit: (Map<String, String>) -> Unit, val onCancel: () -> Unit)

    /** One document to upload: its description and the file picked for it. */
    class DocumentScreen(val document: DocumentDescription, val onFileChosen: (String) -> Unit, val onCancel: () -> Unit)

    /**
     * Carries the pieces of the completed step's config. onClose is the workflow's handler that
     * ends the inquiry as completed.
     */
    class CompleteScreenRendering(
        val pictograph: NextStep.Pictograph?,
        val customTranslations: NextStep.Completed.CustomTranslations?,
        val onClose: () -> Unit,
    )

    object FailedScreens {
        /**
         * Holds the same three values as the complete screen, but with the failed step's
         * translations type.
         */
        class FailedScreenRendering(
            val pictograph: NextStep.Pictograph?,
            val customTranslations: NextStep.Failed.CustomTranslations?,
            val onClose: () -> Unit,
        )
    }

    /** The views of every screen of an inquiry, its government id, selfie and phone steps. */
    fun viewRegistry(cameraCallbacks: CameraCallbacks): ViewRegistry = ViewRegistry(
        LayoutRunner.bindNoRunner<LoadingScreen>(R.layout.inquiry_loading),
        LayoutRunner.bind(R.layout.inquiry_start) { view: View ->
            LayoutRunner { rendering: StartScreen, _ ->
                view.findViewById<Button>(R.id.button).setOnClickListener { rendering.onBegin() }
                // Listeners are set again on every render because each rendering brings new
                // callbacks, while the view itself is kept.
                view.findViewById<View>(R.id.close).setOnClickListener { rendering.onCancel() }
            }
        },
        CountrySelectScreen.factory,
        LayoutRunner.bind(R.layout.inquiry_database, ::DatabaseFormRunner),
        LayoutRunner.bind(R.layout.inquiry_document) { view: View ->
            LayoutRunner { rendering: DocumentScreen, _ ->
                view.findViewById<TextView>(R.id.title).text = rendering.document.title
                // The description's title, prompt and description fill the three texts, and they
                // are replaced on every render.
                view.findViewById<TextView>(R.id.body).text = rendering.document.prompt
                view.findViewById<TextView>(R.id.hint).text = rendering.document.description
                view.findViewById<View>(R.id.close).setOnClickListener { rendering.onCancel() }
                val button = view.findViewById<Button>(R.id.button)
                button.setOnClickListener {
                    // The picker suspends, so it runs in the view tree's lifecycle scope. With no
                    // lifecycle owner attached, the click does nothing, and the coroutine is
                    // cancelled when that owner is destroyed.
                    val owner = view.findViewTreeLifecycleOwner() ?: return@setOnClickListener
                    owner.lifecycleScope.launch {
                        // A null result, meaning nothing was picked, leaves the state unchanged. A
                        // path goes to onFileChosen, which in InquiryWorkflow starts the upload of
                        // that file.
                        DocumentPicker.pick(view.context, rendering.document.kind)?.let(rendering.onFileChosen)
                    }
                }
            }
        },
        CompleteScreenRunner.factory,
        app.inquiry.ui.InquiryLayout,
        FailedScreenRunner,
        PhoneNumberEntryViewHolder.factory,
        PhoneNumberConfirmViewHolder.factory,
        CameraRunner.factory(cameraCallbacks),
        *GovernmentIdScreens.factories,
        *selfie.ui.SelfieScreens.factories(cameraCallbacks),
    )
}

/**
 * The country step: the selected country over a sheet listing the enabled ones ([stateMachine], collapsed while a
 * country is picked); continuing with the sheet open first closes it.
 */
internal class CountrySelectScreen(private val binding: InquiryCountrySelectBinding) : LayoutRunner<InquiryWorkflow.State.ReadyState> {
    /**
     * Made once per binding from the list container, so the sheet's expanded or collapsed state
     * survives re-renders. showRendering and the listeners built from this runner read and set it.
     */
    @JvmField val stateMachine: BottomSheetBehavior<View> = BottomSheetBehavior.from(binding.listContent)

    override fun showRendering(rendering: InquiryWorkflow.State.ReadyState, viewEnvironment: ViewEnvironment) {
        // Country names are in the device's default locale and in the same order as the codes, so
        // a list position maps to the code at that index. For example, "DE" shows as Germany on an
        // English device.
        val names = rendering.countryCodes.map { Locale("", it).displayCountry }
        // A new adapter on each render carries the newest rendering into the selection callback,
        // CountryCodeSelectedAction.
        binding.recyclerviewInquiryCountrylist.adapter = CountryListAdapter(names, rendering.countryCodes, CountryCodeSelectedAction(this, rendering))
        binding.countryDefault.text = Locale("", rendering.country).displayCountry
        binding.countryDefault.setOnClickListener(SelectCountryClickListener(this, rendering))
        // Tapping the selector only opens the sheet. Picking a country goes through the list's
        // selection callback.
        binding.viewCountryselectSelector.setOnClickListener { stateMachine.state = BottomSheetBehavior.STATE_EXPANDED }
        binding.countryListShadow.setOnClickListener(ReadyClickListener(this))
        val onContinue = ContinueAction(this, rendering)
        binding.countrySelect.setOnClickListener { onContinue() }
        binding.close.setOnClickListener(CountrySelectedClickListener(rendering))
    }

    /**
     * bind inflates the binding with the first function and wraps it in a runner with the second.
     * The casts give the two objects the function types that bind expects.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        val factory: ViewFactory<InquiryWorkflow.State.ReadyState> = LayoutRunner.bind(
            CountrySelectBindingInflater.INSTANCE as (LayoutInflater, ViewGroup?, Boolean) -> InquiryCountrySelectBinding,
            CountrySelectBindingFactory.INSTANCE as (InquiryCountrySelectBinding) -> CountrySelectScreen,
        )
    }
}

/** The inquiry's end: the check mark and the button that closes the inquiry. */
internal class CompleteScreenRunner(private val binding: InquiryCompleteBinding) : LayoutRunner<InquiryRenderings.CompleteScreenRendering> {
    /**
     * Texts come from the layout unless the step sends custom translations.
     */
    override fun showRendering(rendering: InquiryRenderings.CompleteScreenRendering, viewEnvironment: ViewEnvironment) {
        // Only NONE hides the mark; a null pictograph keeps it visible.
        binding.imageviewInquiryCheckMark.visibility = if (rendering.pictograph == NextStep.Pictograph.NONE) View.GONE else View.VISIBLE
        // Each translation replaces its text only when present. A missing one leaves whatever the
        // view already shows, including text from an earlier render.
        rendering.customTranslations?.successTitle?.let { binding.title.text = it }
        rendering.customTranslations?.successPrompt?.let { binding.body.text = it }
        rendering.customTranslations?.successBtnSubmit?.let { binding.button.text = it }
        binding.button.setOnClickListener { rendering.onClose() }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val factory: ViewFactory<InquiryRenderings.CompleteScreenRendering> = LayoutRunner.bind(
            CompleteBindingInflater.instance as (LayoutInflater, ViewGroup?, Boolean) -> InquiryCompleteBinding,
            CompleteBindingFactory.instance as (InquiryCompleteBinding) -> CompleteScreenRunner,
        )
    }
}

/** The labels of the database step's fields, by field name; another field shows its name in words. */
private val databaseFieldLabels = mapOf(
    "nameFirst" to R.string.first_name, "nameLast" to R.string.last_name, "birthdate" to R.string.birthday,
    "addressStreet1" to R.string.address, "addressCity" to R.string.onboarding_user_address_city_label,
    "addressSubdivision" to R.string.onboarding_user_address_state_label,
    "addressPostalCode" to R.string.onboarding_user_location_postal_code_label, "phoneNumber" to R.string.phone,
)

/** The database step's form. Each field's view is tagged with the field's name. */
internal class DatabaseFormRunner(private val view: View) : LayoutRunner<InquiryRenderings.DatabaseScreen> {
    private val fields: LinearLayout = view.findViewById(R.id.fields)
    // The field names the EditTexts were built for. Comparing against this list lets a re-render
    // with the same fields keep the text the user has typed.
    private var shownFields: List<String> = emptyList()

    override fun showRendering(rendering: InquiryRenderings.DatabaseScreen, viewEnvironment: ViewEnvironment) {
        if (shownFields != rendering.inputFields) {
            shownFields = rendering.inputFields
            // Old fields are dropped before a different list's fields are built, so tags from two
            // lists never mix.
            fields.removeAllViews()
            for (field in rendering.inputFields) {
                fields.addView(EditText(view.context).apply {
                    tag = field
                    // A known name takes its string resource. Any other name is split at capitals
                    // and sentence-cased: "addressStreet2" becomes "address Street2", then
                    // "address street2", then "Address street2".
                    hint = databaseFieldLabels[field]?.let { view.context.getString(it) }
                        ?: field.replace(Regex("([A-Z])"), " $1").lowercase().replaceFirstChar { it.uppercase() }
                    // Only birthdate gets the date-time keyboard; every other field takes plain
                    // text.
                    inputType = if (field == "birthdate") InputType.TYPE_CLASS_DATETIME else InputType.TYPE_CLASS_TEXT
                })
            }
        }
        view.findViewById<Button>(R.id.button).setOnClickListener {
            // Finds each field's view by its tag and sends the trimmed text keyed by field name,
            // so " Paris " in addressCity is sent as "addressCity" to "Paris".
            rendering.onSubmit(rendering.inputFields.associateWith { fields.findViewWithTag<EditText>(it).text.toString().trim() })
        }
        view.findViewById<View>(R.id.close).setOnClickListener { rendering.onCancel() }
        // The title stays fixed whatever fields the step asks for.
        view.findViewById<TextView>(R.id.title).setText(R.string.inquiry_database_title)
    }
}
