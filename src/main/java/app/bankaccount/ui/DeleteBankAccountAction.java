/*
 * No-argument action that deletes one linked payment method. It first shows the delete banner text
 * on the fragment, then asks the fragment's view model to run the delete use case for the stored
 * item id. The result goes to a LinkedCCResultHandler, which updates the view model's state.
 */
package app.bankaccount.ui;

import com.elverex.mobile.R;
import com.elverex.rogue.settings.bankaccounts.presentation.LinkedCCAccountsFragment;
import com.elverex.rogue.settings.bankaccounts.presentation.LinkedCCAccountsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.support2.AppExtensionsKt;
import kotlin.Unit;

import java.util.Objects;

public final class DeleteBankAccountAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Id of the payment method to delete, captured when the action is created.
     */
    public final String $itemId;
    public final LinkedCCAccountsFragment fragment;

    public DeleteBankAccountAction(LinkedCCAccountsFragment linkedCCAccountsFragment, String str) {
        super(0);
        this.fragment = linkedCCAccountsFragment;
        this.$itemId = str;
    }

    @Override
    public Unit invoke() {
        LinkedCCAccountsFragment linkedCCAccountsFragment = this.fragment;
        // The banner is shown before the delete request starts, so it appears whatever the
        // outcome.
        String string = linkedCCAccountsFragment.getString(R.string.bank_delete_banner_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.bank_delete_banner_text)");
        linkedCCAccountsFragment.showErrorMessage(string, false, null);
        LinkedCCAccountsFragment linkedCCAccountsFragment2 = this.fragment;
        int initialState = LinkedCCAccountsFragment.INITIAL_STATE;
        LinkedCCAccountsViewModel viewModel = linkedCCAccountsFragment2.getViewModel();
        String str = this.$itemId;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(str, "id");
        // Runs in the view model's scope, so the request ends together with the view model. The
        // handler receives the success or failure result.
        viewModel.deletePaymentMethodUseCase.execute(str, AppExtensionsKt.getViewModelScope(viewModel), new LinkedCCResultHandler(viewModel));
        return Unit.INSTANCE;
    }
}
