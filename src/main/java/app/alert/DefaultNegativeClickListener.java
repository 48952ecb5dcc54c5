/*
 * A one-argument Kotlin function that does nothing. The model uses it as its default negative
 * callback when mask bit 64 is set. It throws if the argument is null or not a ProgressTextButton.
 */
package app.alert;

import com.elverex.rogue.common.view.ProgressTextButton;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DefaultNegativeClickListener extends Lambda implements Function1 {

    public static final DefaultNegativeClickListener INSTANCE = new DefaultNegativeClickListener();

    @Override
    public Object invoke(Object receiver) {
        // Checks the argument only, then returns Unit without touching the button.
        Intrinsics.checkNotNullParameter((ProgressTextButton) receiver, "it");
        return Unit.INSTANCE;
    }

    public DefaultNegativeClickListener() {
        super(1);
    }
}
