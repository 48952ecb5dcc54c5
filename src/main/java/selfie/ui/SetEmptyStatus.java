package selfie.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetEmptyStatus extends Lambda implements Function1 {
    public static final SetEmptyStatus INSTANCE = new SetEmptyStatus();

    public SetEmptyStatus() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        xf.w_2.a_2 $receiver = (xf.w_2.a_2) p1;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        // Reports the Error output, as SetErrorStatus does; only field a changes, and c is kept.
        $receiver.a = new xf.a0_2<>(SelfieFlow.Output.Error.INSTANCE);
        return Unit.INSTANCE;
    }
}
