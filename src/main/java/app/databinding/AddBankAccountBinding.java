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

    /**
     * Fixed at 0.
     */
    public static final int defaultId = 0;

    public final AutoCompleteTextView bankDropdown;

    public final TextInputEditText accountInput;

    public final TextInputLayout confirmLayout;

    public final TextInputEditText confirmInput;

    public final TextInputEditText nameInput;

    public final TextInputLayout nameLayout;

    public final TextInputEditText routingInput;

    public final TextInputLayout routingLayout;

    public final Button saveButton;

    public abstract void setViewModel(AddBankAccountViewModel vm);

    /**
     * The arguments are positional and most types repeat: four TextInputEditText, four
     * TextInputLayout and five TextView. Swapped arguments still compile, so callers must match
     * this order exactly. Note that nameInput comes first and confirmInput sits near the end.
     */
    public AddBankAccountBinding(Object obj, View view, int i, TextInputEditText nameInput, TextInputLayout firstLayout, TextView firstLabel, AutoCompleteTextView bankDropdown, TextView bankCaption, TextInputLayout nameLayout, TextInputEditText accountInput, TextInputLayout accountLayout, TextView accountLabel, TextInputEditText routingInput, TextInputLayout routingLayout, TextView routingLabel, Button saveButton, TextView confirmLabel, TextInputEditText confirmInput, TextInputLayout confirmLayout, NestedScrollView scrollView) {
        super(obj, view, i);
        this.nameInput = nameInput;
        this.bankDropdown = bankDropdown;
        this.nameLayout = nameLayout;
        this.accountInput = accountInput;
        this.routingInput = routingInput;
        this.routingLayout = routingLayout;
        this.saveButton = saveButton;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
    }
}
