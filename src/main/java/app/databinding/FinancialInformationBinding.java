/*
 * Abstract binding for the financial information form. Its constructor keeps these views as public
 * final fields: the submit button, three AutoCompleteTextView dropdowns with their layouts, two
 * TextInputEditText inputs with their layouts, the consent checkbox and the error text. A
 * FinancialInformationViewModel is handed in through the abstract setViewModel and read back with
 * getViewModel. The static inflate builds the binding directly from the
 * fragment_financial_information layout.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.FinancialInformationViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FinancialInformationBinding extends ViewDataBinding {
    public static final int rootIndex = 0;

    public FinancialInformationBinding(Object component, View root, int index,
            ProgressButton submitButton, TextInputLayout occupationLayout, TextView occupationLabel,
            AutoCompleteTextView occupationInput, TextInputLayout sourceLayout, TextView sourceLabel,
            AutoCompleteTextView sourceInput, TextInputLayout countryLayout, TextView countryLabel,
            AutoCompleteTextView countryInput, ScrollView contentScroll,
            MaterialCheckBox consentCheckBox, TextView errorText, TextInputEditText incomeInput,
            TextView incomeLabel, TextInputLayout incomeLayout,
            TextInputEditText netWorthInput, TextView netWorthLabel,
            TextInputLayout netWorthLayout) {
        super(component, root, index);
        this.submitButton = submitButton;
        this.occupationLayout = occupationLayout;
        this.occupationInput = occupationInput;
        this.sourceLayout = sourceLayout;
        this.sourceInput = sourceInput;
        this.countryLayout = countryLayout;
        this.countryInput = countryInput;
        this.consentCheckBox = consentCheckBox;
        this.errorText = errorText;
        this.incomeInput = incomeInput;
        this.incomeLayout = incomeLayout;
        this.netWorthInput = netWorthInput;
        this.netWorthLayout = netWorthLayout;
    }

    public final ProgressButton submitButton;

    public final TextInputLayout occupationLayout;

    public final AutoCompleteTextView occupationInput;

    public final TextInputLayout sourceLayout;

    public final AutoCompleteTextView sourceInput;

    public final TextInputLayout countryLayout;

    public final AutoCompleteTextView countryInput;

    public final MaterialCheckBox consentCheckBox;

    public final TextView errorText;

    public final TextInputEditText incomeInput;

    public final TextInputLayout incomeLayout;

    public final TextInputEditText netWorthInput;

    public final TextInputLayout netWorthLayout;

    public abstract void setViewModel(FinancialInformationViewModel viewModel);

    /**
     * Protected, so only this class and subclasses write it. getViewModel returns whatever they
     * stored, and null before that.
     */
    protected FinancialInformationViewModel viewModel;

    public FinancialInformationViewModel getViewModel() { return viewModel; }

    // The names the financial information screen uses for the two amount inputs.
    public TextInputEditText getTotalAnnualIncomeEt() { return incomeInput; }
    /**
     * This name maps to netWorthInput, and the getter above maps to incomeInput. Each returns the
     * field object itself, so both names reach the same view.
     */
    public TextInputEditText getTotalMonthlyHousingExpensesEt() { return netWorthInput; }

    /**
     * The result type is inferred from this method's return type, so the layout must produce a
     * FinancialInformationBinding or the call fails with a cast error.
     */
    public static FinancialInformationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_financial_information, parent, attachToParent, null);
    }
}
