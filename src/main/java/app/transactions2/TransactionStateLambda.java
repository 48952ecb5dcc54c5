/*
 * Completion callback for the cancel-withdraw use case that turns its Resource2 result into a
 * Boolean on the view model's cancelResult. Failure becomes false and Success becomes true, which
 * the kind-1 TransactionDetailsObserver then renders.
 */
package app.transactions2;

import com.elverex.rogue.transactions.presentation.details.TransactionDetailsViewModel;

import app.async.Resource2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public final class TransactionStateLambda extends Lambda implements Function1 {
    public final TransactionDetailsViewModel viewModel;

    public TransactionStateLambda(TransactionDetailsViewModel transactionDetailsViewModel) {
        super(1);
        this.viewModel = transactionDetailsViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        Resource2 resource = (Resource2) obj;
        Boolean bool;
        MutableLiveData<Boolean> cancelResult = this.viewModel.cancelResult;
        if (resource instanceof Resource2.Failure) {
            bool = Boolean.FALSE;
        } else if (resource instanceof Resource2.Success) {
            bool = Boolean.TRUE;
        } else {
            // Any other Resource2 subtype, or a null result, throws here and leaves cancelResult
            // unchanged.
            throw new NoWhenBranchMatchedException();
        }
        // setValue delivers synchronously, so the use case must invoke this callback on the main
        // thread.
        cancelResult.setValue(bool);
        return Unit.INSTANCE;
    }
}
