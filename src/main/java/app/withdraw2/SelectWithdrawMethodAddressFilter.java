package app.withdraw2;

import c2.u_2;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress;
import com.elverex.rogue.withdraw.viewmodel.SelectWithdrawMethodViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Coroutine body that keeps only addresses matching the requested currency code and posts them to
 * cryptoAddresses.
 */
@bj.e_2(c = "com.elverex.rogue.withdraw.viewmodel.SelectWithdrawMethodViewModel$loadCryptoAddressesFromNetwork$1$1", f = "SelectWithdrawMethodViewModel.kt", l = {}, m = "invokeSuspend")
public final class SelectWithdrawMethodAddressFilter extends bj.i_2 implements hj.p_2 {
    public final SelectWithdrawMethodViewModel viewModel;
    public final Resource<List<WithdrawCryptoAddress>> resource;
    public final String currencyCode;

    @Override
    public Object invoke(Object p1, Object continuation) {
        // A fresh copy is created per call with the supplied continuation. Nothing here suspends,
        // so the work is done when this returns.
        SelectWithdrawMethodAddressFilter filter = new SelectWithdrawMethodAddressFilter(this.viewModel, resource,
                currencyCode, (zi.d_2) continuation);
        vi.p_2 unit = vi.p_2.a;
        filter.invokeSuspend(unit);
        return unit;
    }

    // Posts only the addresses whose currency code matches the requested one.
    @Override
    public final Object invokeSuspend(Object $result) {
        Object filteredList = null;
        bg.f_2.D($result);
        u_2 mutableLiveData = this.viewModel.cryptoAddresses;
        // The resource's state is not checked. Only its data is used, so any non-success state
        // still yields a Success.
        Iterable data = (List<WithdrawCryptoAddress>) this.resource.getData();
        if (data != null) {
            String str = this.currencyCode;
            Collection destination = new ArrayList<>();
            for (Object element : data) {
                if (vl.j_2.m(((WithdrawCryptoAddress) element).getCurrencyCode(), str, false, 2)) {
                    destination.add(element);
                }
            }
            filteredList = destination;
        }
        if (filteredList == null) {
            // Null data is replaced by a shared fallback object, so a Success is always posted.
            filteredList = wi.n_2.a;
        }
        // The value is delivered through postValue because this body runs inside a coroutine.
        mutableLiveData.postValue(new Resource.Success(filteredList));
        return vi.p_2.a;
    }

    public SelectWithdrawMethodAddressFilter(SelectWithdrawMethodViewModel viewModel,
            Resource<List<WithdrawCryptoAddress>> resource, String currencyCode,
            zi.d_2<? super SelectWithdrawMethodAddressFilter> continuation) {
        super(2, (zi.d_2) continuation);
        this.viewModel = viewModel;
        this.resource = resource;
        this.currencyCode = currencyCode;
    }

    @Override
    public final zi.d_2<vi.p_2> create(Object value, zi.d_2<?> completion) {
        return (zi.d_2<vi.p_2>) (zi.d_2) new SelectWithdrawMethodAddressFilter(viewModel, resource, currencyCode,
                (zi.d_2) completion);
    }
}
