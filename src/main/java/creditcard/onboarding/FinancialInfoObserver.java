package creditcard.onboarding;

import c2.s_2;
import c2.v_2;

import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.FinancialInformationViewModel;

import g0.f_2;

/**
 * One observer class serves several fields, told apart by kind. Every change revalidates the whole
 * form.
 */
public final class FinancialInfoObserver implements v_2 {

    public final int kind;

    public final FinancialInformationViewModel viewModel;

    public final s_2 receiver;

    public FinancialInfoObserver(FinancialInformationViewModel viewModel,
                                 final s_2 receiver,
                                 final int kind) {

        this.kind = kind;
        this.viewModel = viewModel;
        this.receiver = receiver;
    }

    @Override
    public final void onChanged(final Object objects) {

        FinancialInformationViewModel viewModel
                = this.viewModel;

        s_2 receiver = this.receiver;

        // Kinds 0 to 4 observe text values, every other kind observes a flag.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // The cast enforces the expected payload type; a value of another type throws
                // ClassCastException.
                String s = (String) objects;
                break;
            default:
                Boolean flag = (Boolean) objects;
                break;
        }

        f_2.e(viewModel, "this$0");
        f_2.e(receiver, "$this_apply");

        // This runs for every kind, so each change of any observed field triggers a full
        // validation.
        FinancialInformationViewModel
                .validateAndEmit(viewModel, receiver);
    }
}
