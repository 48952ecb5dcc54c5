/*
 * Does the same as AddFundsDispatch: each invocation passes a fresh AddFundsClick for the stored
 * fragment to the view model's dispatch, so every call hands over a new, independent action.
 */
package activation.chooseproduct;

import com.elverex.rogue.activation.presentation.chooseProduct.ChooseYourProductFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AddFundsRetryDispatch extends Lambda<Unit> implements Function0<Unit> {

    public final ChooseYourProductFragment fragment;

    public AddFundsRetryDispatch(ChooseYourProductFragment fragment) {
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
