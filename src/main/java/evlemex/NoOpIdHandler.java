package evlemex;

import com.jalrador.sdk.inquiry.governmentid.network.Id;

/**
 * Accepts an Id, changes nothing and returns vi.p_2.a. One shared INSTANCE serves every caller.
 */
public final class NoOpIdHandler extends ij.k_2 implements hj.l_2 {
    public static final NoOpIdHandler INSTANCE = new NoOpIdHandler();

    public NoOpIdHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        g0.f_2.e((Id) obj, "it");
        return vi.p_2.a;
    }
}
