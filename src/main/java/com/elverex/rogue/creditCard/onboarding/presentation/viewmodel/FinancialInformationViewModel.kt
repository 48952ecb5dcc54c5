/*
 * Keeps the financial-information form of the card application in LiveData fields, checks it and
 * submits the application. Selection fields start at a placeholder read from resources.
 * isValidSelection counts that placeholder, null or empty as no choice. attributesResult registers
 * six fields as sources, each with a FinancialInfoObserver and its own index. validateAndEmit sets
 * a given result to Success with the collected CreateApplicationAttributes, or to Error.
 * submitApplication runs the create-application use case and copies its outcome into submitResult.
 */
package com.elverex.rogue.creditCard.onboarding.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.creditCard.onboarding.data.CreateApplicationAttributes
import app.creditcard.onboarding.MystiqueUseCase
import app.creditcard.onboarding.createApplication
import app.creditcard.api.CreditCardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import creditcard.onboarding.FinancialInfoObserver
import app.text.StringProvider as StringResourceProvider

@HiltViewModel
class FinancialInformationViewModel(
    private val createApplicationUseCase: MystiqueUseCase,
    application: Application,
    private val resourceProvider: StringResourceProvider
) : ElveRexAndroidViewModel(application) {

    /** Hilt's constructor: the application goes to the card API. */
    @Inject
    constructor(repository: CreditCardRepository, application: Application, resourceProvider: StringResourceProvider) : this(
        MystiqueUseCase(repository) { attributes -> createApplication(repository, attributes as CreateApplicationAttributes) },
        application,
        resourceProvider
    )

    /** Sends the application with the attributes the form has validated; the outcome goes to submitResult. */
    fun submitApplication(attributes: CreateApplicationAttributes) {
        // Every call adds its own source, so overlapping submissions all write into submitResult.
        val source = createApplicationUseCase.execute(attributes)
        submitResult.addSource(source) { result ->
            if (result !is Resource.Loading) submitResult.removeSource(source)
            submitResult.value = result
        }
    }

    private fun getSelectPlaceholder() = selectPlaceholder.value
    /**
     * Read from resources once, on first use. It must stay declared above the fields that start at
     * it, since property initialisers run in declaration order.
     */
    private val selectPlaceholder = lazy {
        resourceProvider.getString(R.string.credit_card_onboarding_select)
    }

    @JvmField
    val selectedEmploymentStatus = MutableLiveData(getSelectPlaceholder())
    @JvmField
    val selectedHousingStatus = MutableLiveData(getSelectPlaceholder())
    @JvmField
    val requiredText = MutableLiveData<String>()
    @JvmField
    val selectedIncomeSource = MutableLiveData(getSelectPlaceholder())
    @JvmField
    val annualIncome = MutableLiveData(getSelectPlaceholder())
    @JvmField
    val selectedOccupation = MutableLiveData(getSelectPlaceholder())
    @JvmField
    val selectedAccountType = MutableLiveData(getSelectPlaceholder())
    @JvmField
    val additionalInfo = MutableLiveData<String>()
    @JvmField
    val agreesToTerms = MutableLiveData<Boolean>()
    var additionalNotes: String = ""

    @JvmField
    val submitResult = MediatorLiveData<Resource<Unit>>()

    /**
     * Housing status, annual income, account type and additionalNotes are not registered, so
     * changing only them does not notify this mediator.
     */
    @JvmField
    val attributesResult =
        MediatorLiveData<Resource<CreateApplicationAttributes>>().apply {
            addSource(selectedIncomeSource, FinancialInfoObserver(this@FinancialInformationViewModel, this, 0))
            addSource(additionalInfo, FinancialInfoObserver(this@FinancialInformationViewModel, this, 1))
            addSource(selectedOccupation, FinancialInfoObserver(this@FinancialInformationViewModel, this, 2))
            addSource(requiredText, FinancialInfoObserver(this@FinancialInformationViewModel, this, 3))
            addSource(selectedEmploymentStatus, FinancialInfoObserver(this@FinancialInformationViewModel, this, 4))
            addSource(agreesToTerms, FinancialInfoObserver(this@FinancialInformationViewModel, this, 5))
        }

    private fun isValidSelection(selection: String?): Boolean {

        // Example: null, "" or the placeholder text give false, and any other text counts as a
        // choice.
        return !selection.isNullOrEmpty() && selection != getSelectPlaceholder()
    }

    companion object {
        // Emits Success with the collected attributes once every required field is filled, otherwise Error
        @JvmStatic
        fun validateAndEmit(
            model: FinancialInformationViewModel,
            result: MediatorLiveData<Resource<CreateApplicationAttributes>>
        ) {
            // Read once, so the check and the attributes use the same snapshot.
            val requiredTextValue = model.requiredText.value
            val additionalInfoValue = model.additionalInfo.value
            val agreesToTermsValue = model.agreesToTerms.value
            when {
                // Employment status, income source and occupation need real selections, and the
                // two texts must be non-empty. agreesToTerms must be exactly true, so null fails.
                !model.isValidSelection(model.selectedEmploymentStatus.value) ||
                    requiredTextValue.isNullOrEmpty() ||
                    !model.isValidSelection(model.selectedIncomeSource.value) ||
                    !model.isValidSelection(model.selectedOccupation.value) ||
                    additionalInfoValue.isNullOrEmpty() ||
                    agreesToTermsValue != true -> {

                    val attributes = CreateApplicationAttributes()
                    // Observers get an empty message and default attributes, not the partial form
                    // values.
                    result.value = Resource.Error("", attributes)
                }
                else -> {
                    // The three leading flags all come from agreesToTerms, true on this branch.
                    // Unchecked fields go through toString, so a null becomes the text null and an
                    // untouched selection sends the placeholder.
                    val attributes = CreateApplicationAttributes(
                        agreesToTermsValue == true,
                        agreesToTermsValue == true,
                        agreesToTermsValue == true,
                        sourceOfIncome = model.annualIncome.value.toString(),
                        expenses = additionalInfoValue.toString(),
                        employmentStatus = model.selectedAccountType.value.toString(),
                        income = requiredTextValue.toString(),
                        housingType = model.selectedHousingStatus.value.toString(),
                        ssn = model.additionalNotes
                    )
                    result.value = Resource.Success(attributes)
                }
            }
        }
    }
}
