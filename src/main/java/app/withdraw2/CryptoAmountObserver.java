/*
 * Serves as the observer for the sources of a crypto withdrawal amount mediator. Whenever a source
 * emits, it asks the view model to recompute the mediator's value. The type code picks a switch
 * case, but both cases do the same work and neither uses the emitted value.
 */
package app.withdraw2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.withdraw.viewmodel.CryptoWithdrawAmountViewModel;

public final class CryptoAmountObserver implements Observer {
    /**
     * Picks the switch case; 0 takes the first case and any other value takes the default case.
     */
    public final int type;
    public final CryptoWithdrawAmountViewModel viewModel;
    public final LiveData mediator;

    // Both source kinds trigger the same recalculation on the mediator.
    @Override
    public final void onChanged(Object p0) {
        switch (type) {
            case 0:
                {
                    CryptoWithdrawAmountViewModel viewModel = this.viewModel;
                    LiveData mediator = this.mediator;
                    Resource resource = (Resource) p0;
                    int i = CryptoWithdrawAmountViewModel.defaultValue;
                    // Throws if the observer was built with a null view model or a null mediator.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                    // The emitted Resource is not passed on. The recalculation gets only the view
                    // model and the mediator, so it works from their current state whichever
                    // source fired.
                    CryptoWithdrawAmountViewModel.onSourceChanged(viewModel, mediator);
                    return;
                }
            default:
                {
                    CryptoWithdrawAmountViewModel viewModel = this.viewModel;
                    LiveData mediator = this.mediator;
                    Resource resource = (Resource) p0;
                    int i = CryptoWithdrawAmountViewModel.defaultValue;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                    CryptoWithdrawAmountViewModel.onSourceChanged(viewModel, mediator);
                    return;
                }
        }
    }

    public CryptoAmountObserver(CryptoWithdrawAmountViewModel viewModel, LiveData mediator, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.mediator = mediator;
    }
}
