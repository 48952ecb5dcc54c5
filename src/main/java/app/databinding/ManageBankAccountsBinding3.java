/*
 * Declares a manage-bank-accounts screen that holds a header include and an error include as
 * bindings, plus a nullable ManageBankAccountsViewModel set by subclasses. inflate builds it from
 * fragment_manage_bank_accounts, optionally into a parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.settings.bankaccounts.presentation.ManageBankAccountsViewModel;

public abstract class ManageBankAccountsBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    @NonNull
    public final ManageBankAccountsBinding inHeader;
    /**
     * The error include is typed as ErrorReloadBinding, so its title, footer and reload text are
     * reached through this field.
     */
    @NonNull
    public final ErrorReloadBinding inError;
    @Nullable
    protected ManageBankAccountsViewModel viewModel;

    public ManageBankAccountsBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, ManageBankAccountsBinding inHeader,
            ErrorReloadBinding inError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inHeader = inHeader;
        this.inError = inError;
    }

    public abstract void setViewModel(@Nullable ManageBankAccountsViewModel value);

    /**
     * Returns the stored model, which is null until setViewModel stores one.
     */
    public ManageBankAccountsViewModel getViewModel() { return viewModel; }

    public static ManageBankAccountsBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_manage_bank_accounts, parent, attachToParent, null);
    }
}
