/*
 * Observes one source of a MediatorLiveData that belongs to the financial-information view model.
 * On every change, whatever the value, it calls the view model's validateAndEmit with that
 * mediator. This makes the mediator re-check all the form inputs whenever any single one changes.
 * The kind field selects only which value type the change is cast to.
 */
package creditcard.onboarding;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;


import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.FinancialInformationViewModel;


public final class FinancialInfoObserver implements Observer {

    /**
     * Set per source when the observer is created; it decides whether the incoming value is cast
     * to String or Boolean.
     */
    public final int kind;

    public final FinancialInformationViewModel viewModel;

    public final MediatorLiveData receiver;

    public FinancialInfoObserver(FinancialInformationViewModel viewModel,
                                 final MediatorLiveData receiver,
                                 final int kind) {

        this.kind = kind;
        this.viewModel = viewModel;
        this.receiver = receiver;
    }

    @Override
    public final void onChanged(final Object objects) {

        FinancialInformationViewModel viewModel
                = this.viewModel;

        MediatorLiveData receiver = this.receiver;

        // Kinds 0 to 4 observe text values, every other kind observes a flag.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // These casts only check the type. A value of the wrong type throws
                // ClassCastException before validation runs, and the cast values are not used
                // afterwards.
                String s = (String) objects;
                break;
            default:
                Boolean flag = (Boolean) objects;
                break;
        }

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(receiver, "$this_apply");

        // Runs for every kind with the same two arguments, so all sources lead to the same
        // validation.
        FinancialInformationViewModel
                .validateAndEmit(viewModel, receiver);
    }
}
