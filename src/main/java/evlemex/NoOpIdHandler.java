package evlemex;

import com.jalrador.sdk.inquiry.governmentid.network.Id;

/**
 * Accepts an Id, changes nothing and returns kotlin.Unit.INSTANCE. One shared INSTANCE serves every caller.
 */
public final class NoOpIdHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpIdHandler INSTANCE = new NoOpIdHandler();

    public NoOpIdHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Id) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
