/*
 * Holds typed references to the views of the add-bank-account form and declares the view model
 * setter that a concrete subclass implements. The constructor receives every view that the
 * layout's binding map supplies. It keeps the text inputs, their layouts, the account type
 * dropdown, the review button and the scroll container in final fields. inflate is the entry point
 * that builds the binding from the fragment_add_bank_account layout.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.settings.bankaccounts.presentation.AddBankAccountViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddBankAccountBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    /**
     * The views of fragment_add_bank_account, in the concrete binding's (alphabetical by id) order.
     */
    public final TextInputEditText bankAccountNumberInput;
    public final TextInputLayout bankAccountNumberLayout;
    public final AutoCompleteTextView bankAccountTypeDropdown;
    public final TextInputLayout bankAccountTypeLayout;
    public final TextInputEditText nicknameInput;
    public final TextInputLayout nicknameLayout;
    public final TextInputEditText confirmAccountNumberInput;
    public final TextInputLayout confirmAccountNumberLayout;
    public final Button reviewButton;
    public final TextInputEditText routingNumberInput;
    public final TextInputLayout routingNumberLayout;
    public final NestedScrollView scrollView;
    /**
     * Abstract: a concrete subclass decides how the given view model is stored and applied to the
     * views.
     */
    public abstract void setViewModel(AddBankAccountViewModel vm);

    /**
     * Parameter names follow the layout ids, while the fields use other names. bankAccountSpinner
     * becomes bankAccountTypeDropdown, the bankAccountTypeSpinner layout becomes
     * bankAccountTypeLayout, and the reenter pair becomes the confirmAccountNumber pair. The int i
     * is passed straight to the ViewDataBinding constructor.
     */
    public AddBankAccountBinding(Object obj, View view, int i, TextInputEditText bankAccountNumber, TextInputLayout bankAccountNumberContainer, TextView bankAccountNumberHeader, AutoCompleteTextView bankAccountSpinner, TextView bankAccountTypeHeader, TextInputLayout bankAccountTypeSpinner, TextInputEditText nickname, TextInputLayout nicknameContainer, TextView nicknameHeader, TextInputEditText reenterBankAccountNumber, TextInputLayout reenterBankAccountNumberContainer, TextView reenterBankAccountNumberHeader, Button reviewBtn, TextView routingHeader, TextInputEditText routingNumber, TextInputLayout routingNumberContainer, NestedScrollView scrollview) {
        super(obj, view, i);
        this.bankAccountNumberInput = bankAccountNumber;
        this.bankAccountNumberLayout = bankAccountNumberContainer;
        this.bankAccountTypeDropdown = bankAccountSpinner;
        this.bankAccountTypeLayout = bankAccountTypeSpinner;
        this.nicknameInput = nickname;
        this.nicknameLayout = nicknameContainer;
        this.confirmAccountNumberInput = reenterBankAccountNumber;
        this.confirmAccountNumberLayout = reenterBankAccountNumberContainer;
        this.reviewButton = reviewBtn;
        this.routingNumberInput = routingNumber;
        this.routingNumberLayout = routingNumberContainer;
        this.scrollView = scrollview;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with no binding component. When attachToParent
     * is true the inflated root is added to parent; otherwise parent only supplies layout
     * parameters. The result is cast to this type.
     */
    public static AddBankAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_add_bank_account, parent, attachToParent, null);
    }
}
