package app.ui.click;

import app.async.Resource2;

import g0.f_2;

import hj.l_2;

import ij.k_2;

import vi.p_2;

public final class NoOpConsumer extends k_2 implements l_2 {
    /**
     * One shared instance; it keeps no state, so reuse is harmless.
     */
    public static final NoOpConsumer instance = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object res2) {
        // An argument that is not a Resource2 throws ClassCastException here.
        f_2.e((Resource2) res2, "it");
        return p_2.a;
    }
}
