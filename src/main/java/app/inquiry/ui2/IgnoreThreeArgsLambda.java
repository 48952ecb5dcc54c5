/*
 * Shared three-argument callback that checks three strings against null and otherwise does
 * nothing. It can be supplied wherever a (String, String, String) callback is required but no
 * reaction is wanted.
 */
package app.inquiry.ui2;

import g6.ParameterChecks;
import hj.Function3;
import ij.Lambda;
import vi.Unit;

public final class IgnoreThreeArgsLambda extends Lambda implements Function3 {
    public static final IgnoreThreeArgsLambda INSTANCE = new IgnoreThreeArgsLambda();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Each argument is cast to String first, so a non-String argument throws
        // ClassCastException.
        ParameterChecks.checkParameters((String) obj, "<anonymous parameter 0>", (String) obj2, "<anonymous parameter 1>", (String) obj3,
                "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }

    public IgnoreThreeArgsLambda() {
        super(3);
    }
}
