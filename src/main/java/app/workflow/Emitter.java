/*
 * Declares a source of outputs, plus a Config that bundles a worker, its props wrapped by
 * zl.j0_2.a, a dispatcher and interceptors.
 */
package app.workflow;

import java.util.List;

public interface Emitter<OutputT> {
    zl.h0_2<Object> outputs();
    Object awaitOutput(zi.d_2<? super OutputT> completion);

    final class Config<PropsT, OutputT> {
        public final xf.v_2<PropsT, OutputT, Object> worker;
        public final zl.h0_2<PropsT> props;
        public final wl.a0_2 dispatcher;
        public final List<xf.y_2> interceptors;

        /**
         * mask marks defaulted arguments. Bit 4 replaces dispatcher with bm.n_2.a.P0() and bit 8
         * replaces interceptors with wi.n_2.a, so mask 12 ignores both passed values.
         */
        public Config(xf.v_2 worker, Object props, wl.a0_2 dispatcher, List interceptors, int mask) {
            List defaults = interceptors;
            wl.a0_2 fallbackDispatcher;
            if ((mask & 4) != 0) {
                wl.l0_2 dispatchers = wl.l0_2.a;
                fallbackDispatcher = bm.n_2.a.P0();
            } else {
                fallbackDispatcher = dispatcher;
            }
            if ((mask & 8) != 0) {
                defaults = wi.n_2.a;
            }
            g0.f_2.e(fallbackDispatcher, "dispatcher");
            g0.f_2.e(defaults, "interceptors");
            zl.w_2 propsFlow = zl.j0_2.a(props);
            this.worker = worker;
            this.props = propsFlow;
            this.dispatcher = fallbackDispatcher;
            this.interceptors = defaults;
        }
    }
}
