package selfie.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCaptureStep extends Lambda implements Function0 {
    public final SelfieFlow owner;
    public final xf.o_2.a_2 store;

    public OpenCaptureStep(SelfieFlow owner, xf.o_2.a_2 store) {
        super(0);
        this.owner = owner;
        this.store = store;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Each call builds a new value from owner and OpenCaptureUpdate and hands it to the store;
        // nothing is cached.
        this.store.c().d(i.d_2.b(this.owner, null, OpenCaptureUpdate.INSTANCE, 1, null));
        return Unit.INSTANCE;
    }
}
