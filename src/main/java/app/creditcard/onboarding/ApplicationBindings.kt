/*
 * Gives generated binding views, a progress-button call, navigation, text watching and logging the
 * names the card application's screens use. Each getter or function forwards to exactly one
 * existing view or call and keeps no state, so when a layout id changes only the matching line
 * here needs changing. The text-watcher helper turns Android's three-callback interface into one
 * string callback.
 */
package app.creditcard.onboarding

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonListBinding2
import app.databinding.FinancialInformationBinding
import app.databinding.LabelBinding
import com.elverex.rogue.common.view.ProgressButton
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ProductOfferFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/*
 * The card application's bindings under the names its screens use. The first commit's
 * generated bindings named the views after their layout ids; the in-tree abstract bindings carry
 * other names for the same views.
 */

// fragment_financial_information (FinancialInformationBinding)
val FinancialInformationBinding.incomeTypeDropdownTil: TextInputLayout get() = countryLayout
/**
 * Each dropdown is a pair of getters, the ...Til one returning a layout and the ...ValueTv one its
 * input, so both getters of a pair must point into the same layout, as countryLayout and
 * countryInput do here.
 */
val FinancialInformationBinding.incomeTypeValueTv: AutoCompleteTextView get() = countryInput
val FinancialInformationBinding.employmentStatusDropdownTil: TextInputLayout get() = occupationLayout
val FinancialInformationBinding.employmentStatusValueTv: AutoCompleteTextView get() = occupationInput
val FinancialInformationBinding.housingStatusDropdownTil: TextInputLayout get() = sourceLayout
val FinancialInformationBinding.housingStatusValueTv: AutoCompleteTextView get() = sourceInput
val FinancialInformationBinding.totalAnnualIncomeEt: TextInputEditText get() = incomeInput
val FinancialInformationBinding.totalAnnualIncomeTil: TextInputLayout get() = incomeLayout
val FinancialInformationBinding.totalMonthlyHousingExpensesEt: TextInputEditText get() = netWorthInput
val FinancialInformationBinding.totalMonthlyHousingExpensesTil: TextInputLayout get() = netWorthLayout

// fragment_cc_info_confirmation (ButtonListBinding2): the confirmed details' list and the info text's switch
val ButtonListBinding2.verifiedInformation: RecyclerView get() = list
/**
 * The binding's enabled value can be null before anything sets it; comparing with true reads null
 * as false, so this property never returns null.
 */
var ButtonListBinding2.isEnabled: Boolean
    get() = enabled == true
    set(value) {
        setEnabled(value)
    }

// The progress button's states as the application's screens name them.
fun ProgressButton.showFinished() = restoreText()

/** NavController.navigateUp under its obfuscated name in the first commit. */
fun NavController.k(): Boolean = navigateUp()

/** One picker row's text (LabelBinding). */
val LabelBinding.text: TextView get() = labelText

/** Runs [onChanged] with the field's text after each change (the first commit's addTextWatcher form). */
fun android.widget.EditText.addTextWatcher(onChanged: (String) -> Any?) {
    // Each call adds one more watcher and nothing here removes it, so calling this twice on one
    // field runs both callbacks on every change.
    addTextChangedListener(object : android.text.TextWatcher {
        // Only the text after the change matters, so the two earlier hooks do nothing.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Runs after every edit, including text set from code, so a callback that writes back into
        // the same field triggers itself again.
        override fun afterTextChanged(s: android.text.Editable?) {
            // A null Editable arrives as an empty string, so onChanged always gets a non-null
            // value.
            onChanged(s?.toString().orEmpty())
        }
    })
}

/* BaseFragment.logger's levels under their obfuscated names in the first commit. */
fun mu.KLogger.t(msg: () -> Any?) = warn(msg)
/**
 * Both pass the lambda on rather than its result, so the message is built only if the logger
 * evaluates it for that level.
 */
fun mu.KLogger.s(msg: () -> Any?) = error(msg)
