/*
 * Click handler that asks the server to cancel a pending withdrawal for the shown transaction. It
 * returns early when the view model marks the item as not cancelable. Otherwise it registers a
 * kind-1 TransactionDetailsObserver on cancelResult and runs the cancel-withdraw use case in the
 * view model scope. The request carries the customer id, the account id, the activity id and the
 * lowercased currency code. TransactionStateLambda writes the outcome back into cancelResult,
 * where the observer reacts to it.
 */
package app.transactions2;

import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.transactions.domain.model.ActivityInfo;
import com.elverex.rogue.transactions.presentation.details.TransactionDetailsFragment;
import com.elverex.rogue.transactions.presentation.details.TransactionDetailsViewModel;

import androidx.lifecycle.ViewModelKt;

import transactions.query.InterestAccountUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import kotlin.Unit;

public final class ProgressButtonClickLambda extends Lambda implements Function1 {
    public final TransactionDetailsFragment fragment;

    public ProgressButtonClickLambda(TransactionDetailsFragment transactionDetailsFragment) {
        super(1);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean value = this.fragment.getViewModel().isCancelable().getValue();
        // Only an explicit false blocks the request, so a null, not-yet-set value lets
        // cancellation go ahead.
        if (value != null && Intrinsics.areEqual(value, Boolean.FALSE)) {
            return Unit.INSTANCE;
        }
        // The observer is registered before execute is called, so it is in place when the result
        // arrives. Each click that passes the check adds another observer.
        this.fragment.getViewModel().cancelResult.observe(this.fragment.getViewLifecycleOwner(), new TransactionDetailsObserver(this.fragment, 1));
        TransactionDetailsViewModel viewModel = this.fragment.getViewModel();
        ActivityInfo value2 = viewModel.getActivityInfoData().getValue();
        if (value2 != null) {
            CurrencyEnum currency = value2.getCurrency();
            String lowerCase = null;
            if (currency != null) {
                String code = currency.getCode();
                if (code != null) {
                    // Locale.ROOT keeps the lowercase form the same on every device locale.
                    lowerCase = code.toLowerCase(Locale.ROOT);
                }
            }
            // With no currency or currency code, no request is sent, but the observer registered
            // above stays attached.
            if (lowerCase != null) {
                viewModel.getCancelWithdrawUseCase().execute(new InterestAccountUseCase.Params(viewModel.customerId, value2.getAccountId(), value2.getId(), lowerCase), ViewModelKt.getViewModelScope(viewModel), new TransactionStateLambda(viewModel));
            }
        }
        return Unit.INSTANCE;
    }
}
