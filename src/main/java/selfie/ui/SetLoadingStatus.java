package selfie.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetLoadingStatus extends Lambda implements Function1 {
    public static final SetLoadingStatus INSTANCE = new SetLoadingStatus();

    public SetLoadingStatus() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        xf.w_2.a_2 $receiver = (xf.w_2.a_2) p1;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // A new xf.a0_2 wrapping Loading is stored on every call; only field a changes, and c is
        // kept.
        $receiver.a = new xf.a0_2<>(SelfieFlow.Output.Loading.INSTANCE);
        return Unit.INSTANCE;
    }
}
