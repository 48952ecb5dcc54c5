/*
 * Wraps Kotlin's String capitalize as a one-argument function object, with a shared INSTANCE, so
 * it can be passed wherever a Function1 is expected.
 */
package app.ui.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CapitalizeFunction extends FunctionReferenceImpl implements Function1 {
    public static final CapitalizeFunction INSTANCE = new CapitalizeFunction();

    public CapitalizeFunction() {
        super(1, StringsKt.class, "capitalize", "capitalize(Ljava/lang/String;)Ljava/lang/String;", 1);
    }

    @Override
    public Object invoke(Object o) {
        String p0 = (String) o;
        // A null argument throws here, before capitalize is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return StringsKt.capitalize(p0);
    }
}
