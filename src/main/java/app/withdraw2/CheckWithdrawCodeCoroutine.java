/*
 * Submits a withdrawal one-time code for the interest account whose currency matches the requested
 * one. It reads the view model's cached interestAccounts value and takes the first account in that
 * currency. It then builds a WithdrawSubmitFlow from the repository, the account id and the
 * request, and adds the flow's LiveData as a source of verificationResult, with a ViewObserver
 * passing results back to the view model. Nothing is submitted if interestAccounts has no value,
 * no data or no matching account, so the accounts must be loaded before this runs.
 */
package app.withdraw2;

import androidx.lifecycle.LiveData;

import app.observers.ViewObserver;
import app.withdraw.data.WithdrawAddressRepository;
import app.withdraw.data.WithdrawSubmitFlow;


import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.common.model.InterestAccount;
import com.elverex.rogue.withdraw.model.WithdrawResponse;
import com.elverex.rogue.withdraw.model.WithdrawSubmitOTPRequest;
import com.elverex.rogue.withdraw.viewmodel.WithdrawEmailVerificationViewModel;

import java.util.List;
import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elverex.rogue.withdraw.viewmodel.WithdrawEmailVerificationViewModel$checkCode$1", f = "WithdrawEmailVerificationViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckWithdrawCodeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Captured values, copied into every new instance that invoke and create build.
    public final WithdrawEmailVerificationViewModel viewModel;
    public final WithdrawSubmitOTPRequest request;
    public final CurrencyEnum currency;

    // Builds a fresh instance bound to the given continuation and runs its body at once. The first
    // argument is ignored, and Unit is returned whatever the body does.
    @Override
    public Object invoke(Object p1, Object continuation) {
        CheckWithdrawCodeCoroutine coroutine = new CheckWithdrawCodeCoroutine(viewModel, request, currency,
                (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Submits the code for the interest account matching the requested currency, if there is one.
    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine is resumed with a failure result.
        kotlin.ResultKt.throwOnFailure($result);
        InterestAccount interestAccountState = null;
        Resource<List<InterestAccount>> value = this.viewModel.interestAccounts.getValue();
        if (value != null) {
            Iterable data = (List<InterestAccount>) value.getData();
            if (data != null) {
                CurrencyEnum currencyEnum = this.currency;
                Object match = null;
                for (Object element : data) {
                    // Reference comparison. The loop stops at the first match, so a second account
                    // in the same currency is never used.
                    if (((InterestAccount) element).getCurrency() == currencyEnum) {
                        match = element;
                        break;
                    }
                }
                interestAccountState = (InterestAccount) match;
            }
        }
        InterestAccount account = interestAccountState;
        if (account != null) {
            androidx.lifecycle.MediatorLiveData<Resource<WithdrawResponse>> mutableLiveData = this.viewModel.verificationResult;
            WithdrawAddressRepository withdrawRepository = this.viewModel.withdrawRepository;
            String id = account.getId();
            WithdrawSubmitOTPRequest withdrawSubmitOTPRequest = this.request;
            // A null repository fails here with NullPointerException, before any flow is built.
            Objects.requireNonNull(withdrawRepository);
            // A null id or request throws here rather than inside the flow.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "interestAccountId");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withdrawSubmitOTPRequest, "withdrawSubmitOTPRequest");
            LiveData liveData = new WithdrawSubmitFlow(withdrawRepository, id, withdrawSubmitOTPRequest).asLiveData();
            // Each run builds a new LiveData and adds it as a further source, so sources added by
            // earlier runs stay attached. The mediator forwards source values only while
            // verificationResult itself has an active observer.
            mutableLiveData.addSource(liveData, new ViewObserver(this.viewModel));
        }
        return kotlin.Unit.INSTANCE;
    }

    public CheckWithdrawCodeCoroutine(WithdrawEmailVerificationViewModel viewModel,
            WithdrawSubmitOTPRequest withdrawSubmitOTPRequest, CurrencyEnum currencyEnum,
            kotlin.coroutines.Continuation<? super CheckWithdrawCodeCoroutine> continuation) {
        // Arity 2: the receiver and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.request = withdrawSubmitOTPRequest;
        this.currency = currencyEnum;
    }

    // Starts a new run with the same captured values, on the given completion continuation.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CheckWithdrawCodeCoroutine(viewModel, request, currency,
                (kotlin.coroutines.Continuation) completion);
    }
}
