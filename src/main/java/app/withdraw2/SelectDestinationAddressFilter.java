/*
 * Narrows a loaded list of crypto withdrawal addresses to one currency and posts it to the
 * destination-wallet view model. It reads the list from the captured Resource and keeps the
 * entries whose currency code equals the requested one. The result is posted as Success on
 * withdrawCryptoAddresses. The captured Resource's own state is not checked, so a resource with no
 * data still posts an empty Success list.
 */
package app.withdraw2;

import androidx.lifecycle.MutableLiveData;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress;
import com.elverex.rogue.withdraw.viewmodel.SelectDestinationWalletViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elverex.rogue.withdraw.viewmodel.SelectDestinationWalletViewModel$loadCryptoAddressesFromNetwork$1$1", f = "SelectDestinationWalletViewModel.kt", l = {}, m = "invokeSuspend")
public final class SelectDestinationAddressFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Captured values; invoke and create copy them into each new instance.
    public final SelectDestinationWalletViewModel viewModel;
    public final Resource<List<WithdrawCryptoAddress>> resource;
    public final String currencyCode;

    // Makes a new instance bound to the continuation and runs its body at once. The first argument
    // is ignored and Unit is returned.
    @Override
    public Object invoke(Object p1, Object continuation) {
        SelectDestinationAddressFilter filter = new SelectDestinationAddressFilter(this.viewModel, resource,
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
        MutableLiveData mutableLiveData = this.viewModel.withdrawCryptoAddresses;
        Iterable data = (List<WithdrawCryptoAddress>) this.resource.getData();
        if (data != null) {
            String str = this.currencyCode;
            Collection destination = new ArrayList<>();
            for (Object element : data) {
                // The match is case-sensitive because ignoreCase is false, so "ETH" does not match
                // "eth". It also tolerates nulls: an address with a null code matches only when
                // currencyCode is null too.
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

    public SelectDestinationAddressFilter(SelectDestinationWalletViewModel viewModel,
            Resource<List<WithdrawCryptoAddress>> resource, String currencyCode,
            kotlin.coroutines.Continuation<? super SelectDestinationAddressFilter> continuation) {
        // Arity 2: the receiver and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.resource = resource;
        this.currencyCode = currencyCode;
    }

    // Starts a new run with the same captured values, on the given completion continuation.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SelectDestinationAddressFilter(viewModel, resource, currencyCode,
                (kotlin.coroutines.Continuation) completion);
    }
}
