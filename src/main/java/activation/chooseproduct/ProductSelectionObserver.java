/*
 * A stateless lifecycle Observer, shared through INSTANCE, that calls each received function at
 * once and ignores its Unit result.
 */
package activation.chooseproduct;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Observer;
import kotlin.Unit;

// Runs each action posted by the view model.
public final class ProductSelectionObserver implements Observer<Function0<? extends Unit>> {

    public static final ProductSelectionObserver INSTANCE = new ProductSelectionObserver();

    @Override
    public void onChanged(Function0<? extends Unit> function0) {
        function0.invoke();
    }
}
