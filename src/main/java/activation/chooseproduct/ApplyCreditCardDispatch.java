/*
 * Defers the credit card action: invoking it builds an ApplyCreditCardClick for the stored
 * fragment and passes it, not yet run, to the fragment's view model through dispatch, then returns
 * Unit at once.
 */
package activation.chooseproduct;

import com.elverex.rogue.activation.presentation.chooseProduct.ChooseYourProductFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ApplyCreditCardDispatch extends Lambda<Unit> implements Function0<Unit> {

    public final ChooseYourProductFragment fragment;

    public ApplyCreditCardDispatch(ChooseYourProductFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ChooseYourProductFragment fragment = this.fragment;
        fragment.getViewModel().dispatch(new ApplyCreditCardClick(fragment));
        return Unit.INSTANCE;
    }
}
