/*
 * Narrows a loaded list of crypto withdrawal addresses to one currency and posts it to the
 * withdraw-method view model's cryptoAddresses. Its steps match SelectDestinationAddressFilter:
 * read the captured Resource's data, keep the entries whose currency code equals the requested
 * one, and post them as Success. The captured Resource's state is not checked, so an error with no
 * data still posts an empty Success list.
 */
package app.withdraw2;

import androidx.lifecycle.MutableLiveData;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress;
import com.elverex.rogue.withdraw.viewmodel.SelectWithdrawMethodViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elverex.rogue.withdraw.viewmodel.SelectWithdrawMethodViewModel$loadCryptoAddressesFromNetwork$1$1", f = "SelectWithdrawMethodViewModel.kt", l = {}, m = "invokeSuspend")
public final class SelectWithdrawMethodAddressFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Captured values; invoke and create copy them into each new instance.
    public final SelectWithdrawMethodViewModel viewModel;
    public final Resource<List<WithdrawCryptoAddress>> resource;
    public final String currencyCode;

    // Makes a new instance bound to the continuation and runs its body at once. The first argument
    // is ignored and Unit is returned.
    @Override
    public Object invoke(Object p1, Object continuation) {
        SelectWithdrawMethodAddressFilter filter = new SelectWithdrawMethodAddressFilter(this.viewModel, resource,
                currencyCode, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        filter.invokeSuspend(unit);
        return unit;
    }

    // Posts only the addresses whose currency code matches the requested one.
    @Override
    public final Object invokeSuspend(Object $result) {
        Object filteredList = null;
        // Rethrows if the coroutine is resumed with a failure result.
        kotlin.ResultKt.throwOnFailure($result);
        MutableLiveData mutableLiveData = this.viewModel.cryptoAddresses;
        Iterable data = (List<WithdrawCryptoAddress>) this.resource.getData();
        if (data != null) {
            String str = this.currencyCode;
            Collection destination = new ArrayList<>();
            for (Object element : data) {
                // The match is case-sensitive because ignoreCase is false, so "ETH" does not match
                // "eth". A null code on an address matches only a null currencyCode.
                if (kotlin.text.StringsKt.equals(((WithdrawCryptoAddress) element).getCurrencyCode(), str, false)) {
                    destination.add(element);
                }
            }
            // The source order is kept, and so are duplicate entries.
            filteredList = destination;
        }
        if (filteredList == null) {
            // Null data becomes an empty list, so the posted Success never holds null.
            filteredList = java.util.Collections.emptyList();
        }
        // postValue may be called from a background thread. Delivery happens later on the main
        // thread, and of several quick posts only the last is seen.
        mutableLiveData.postValue(new Resource.Success(filteredList));
        return kotlin.Unit.INSTANCE;
    }

    public SelectWithdrawMethodAddressFilter(SelectWithdrawMethodViewModel viewModel,
            Resource<List<WithdrawCryptoAddress>> resource, String currencyCode,
            kotlin.coroutines.Continuation<? super SelectWithdrawMethodAddressFilter> continuation) {
        // Arity 2: the receiver and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.resource = resource;
        this.currencyCode = currencyCode;
    }

    // Starts a new run with the same captured values, on the given completion continuation.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SelectWithdrawMethodAddressFilter(viewModel, resource, currencyCode,
                (kotlin.coroutines.Continuation) completion);
    }
}
