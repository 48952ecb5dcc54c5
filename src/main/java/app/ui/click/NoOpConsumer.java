/*
 * A shared one-argument Kotlin function that ignores its argument: it only casts it to Resource2,
 * rejects null and returns Unit.
 */
package app.ui.click;

import app.async.Resource2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer instance = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object res2) {
        Intrinsics.checkNotNullParameter((Resource2) res2, "it");
        return Unit.INSTANCE;
    }
}
