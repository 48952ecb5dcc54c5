/*
 * Defers the Add Funds action: invoking it builds an AddFundsClick for the stored fragment and
 * passes it, not yet run, to the fragment's view model through dispatch.
 */
package activation.chooseproduct;

import com.elverex.rogue.activation.presentation.chooseProduct.ChooseYourProductFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AddFundsDispatch extends Lambda<Unit> implements Function0<Unit> {

    public final ChooseYourProductFragment fragment;

    public AddFundsDispatch(ChooseYourProductFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ChooseYourProductFragment fragment = this.fragment;
        fragment.getViewModel().dispatch(new AddFundsClick(fragment));
        return Unit.INSTANCE;
    }
}
