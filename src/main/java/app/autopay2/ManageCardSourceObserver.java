/*
 * Observer that recomputes a combined boolean on a MediatorLiveData each time one of its sources
 * emits, ORing the emitted value with flags read from the manage-card view model. Kind 0 uses the
 * emitted value and isAutopayEnabled. Kind 1 uses isFrozen and the emitted value. Any other kind
 * uses isFrozen, isAutopayEnabled and the emitted value. The flags are read with getValue at the
 * moment of the emission, so a later change to a flag shows up only after the next emission
 * reaches this observer. Results go out with setValue, which is allowed because observer callbacks
 * run on the main thread.
 */
package app.autopay2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import com.elverex.rogue.creditCard.viewmodel.ManageCardViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ManageCardSourceObserver implements Observer {
    // Selects which source this observer combines with the other flags.
    public final int kind;
    public final MediatorLiveData mediator;
    public final ManageCardViewModel viewModel;

    public ManageCardSourceObserver(MediatorLiveData mediatorLiveData, ManageCardViewModel manageCardViewModel, int i) {
        this.kind = i;
        this.mediator = mediatorLiveData;
        this.viewModel = manageCardViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean value = false;
        switch (this.kind) {
            case 0:
                MediatorLiveData mediatorLiveData = this.mediator;
                ManageCardViewModel manageCardViewModel = this.viewModel;
                Boolean bool = (Boolean) obj;
                int flag = ManageCardViewModel.FLAG;
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$this_apply");
                Intrinsics.checkNotNullParameter(manageCardViewModel, "this$0");
                // In kind 0 the emitted value is always checked first, so a null emission throws
                // here whatever the flag holds.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // areEqual against TRUE treats a null flag as false. For example, emitted false
                // with isAutopayEnabled TRUE gives true, while emitted false with the flag null or
                // FALSE gives false.
                if (bool.booleanValue() || Intrinsics.areEqual((Object) manageCardViewModel.isAutopayEnabled.getValue(), (Object) Boolean.TRUE)) {
                    value = true;
                }
                mediatorLiveData.setValue(Boolean.valueOf(value));
                return;
            case 1:
                MediatorLiveData mediatorLiveData2 = this.mediator;
                ManageCardViewModel manageCardViewModel2 = this.viewModel;
                Boolean bool2 = (Boolean) obj;
                int flag2 = ManageCardViewModel.FLAG;
                Intrinsics.checkNotNullParameter(mediatorLiveData2, "$this_apply");
                Intrinsics.checkNotNullParameter(manageCardViewModel2, "this$0");
                // isFrozen is tested first. If it is TRUE, the emitted value is never checked, so
                // a null emission passes without throwing.
                if (Intrinsics.areEqual((Object) manageCardViewModel2.isFrozen.getValue(), (Object) Boolean.TRUE)) {
                    value = true;
                } else {
                    Intrinsics.checkNotNullExpressionValue(bool2, "it");
                    if (bool2.booleanValue()) {
                        value = true;
                    }
                }
                mediatorLiveData2.setValue(Boolean.valueOf(value));
                return;
            default:
                MediatorLiveData mediatorLiveData3 = this.mediator;
                ManageCardViewModel manageCardViewModel3 = this.viewModel;
                Boolean bool3 = (Boolean) obj;
                int flag3 = ManageCardViewModel.FLAG;
                Intrinsics.checkNotNullParameter(mediatorLiveData3, "$this_apply");
                Intrinsics.checkNotNullParameter(manageCardViewModel3, "this$0");
                // For example, isFrozen FALSE, isAutopayEnabled TRUE and emitted false gives true.
                // Both flags FALSE or null with emitted false gives false.
                if (Intrinsics.areEqual((Object) manageCardViewModel3.isFrozen.getValue(), (Object) Boolean.TRUE) || Intrinsics.areEqual((Object) manageCardViewModel3.isAutopayEnabled.getValue(), (Object) Boolean.TRUE)) {
                    value = true;
                } else {
                    // Reached only when neither flag is TRUE, and a null emission throws here.
                    Intrinsics.checkNotNullExpressionValue(bool3, "it");
                    if (bool3.booleanValue()) {
                        value = true;
                    }
                }
                mediatorLiveData3.setValue(Boolean.valueOf(value));
                return;
        }
    }
}
