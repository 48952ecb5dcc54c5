package selfie.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetReadyState extends Lambda implements Function1 {
    public static final SetReadyState INSTANCE = new SetReadyState();

    public SetReadyState() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        xf.w_2.a_2 $receiver = (xf.w_2.a_2) p1;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // Any prior state is replaced by Ready; field a is left untouched.
        $receiver.c = SelfieState.Ready.INSTANCE;
        return Unit.INSTANCE;
    }
}
