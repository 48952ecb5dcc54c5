/*
 * Adapts a no-argument callback into a Kotlin zero-arity function, and invoking it runs the
 * callback once.
 */
package com.elverex.rogue.activation.presentation.chooseProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChooseProductCallback extends Lambda implements Function0 {
    public ChooseProductCallback(Function0<Unit> aFunction0) {
        super(0);
        callback = aFunction0;
    }

    public final Function0<Unit> callback;

    @Override
    public Object invoke() {
        callback.invoke();

        // Function0.invoke must return an object, so the Unit singleton is returned after the
        // callback finishes.
        return Unit.INSTANCE;
    }
}
