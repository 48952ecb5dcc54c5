/*
 * Base for loaders whose subclasses implement load, which takes a continuation and yields a vi.f_2
 * of the result type. launch$default fills in a job and a result callback when the defaults mask
 * asks for them, adds the job to defaultContext, and hands a new LoadCoroutine holding the runner
 * and the callback to a0_2.p.
 */
package app.async;

import app.schedulers.DefaultSchedulerProvider;
import app.schedulers.SchedulerProvider;

import bm.n_2;

import app.ui.a0_2;

import hj.l_2;

import ij.k_2;

import wl.d1_2;
import wl.l0_2;

import zi.d_2;
import zi.f_2;

public abstract class AsyncRunner<Type> {

    public f_2 defaultContext = l0_2.b;
    public f_2 mainContext = n_2.a;

    public AsyncRunner(SchedulerProvider schedulers, int defaults) {
        // Bit 0 of the mask selects the default scheduler provider
        if ((defaults & 1) != 0) {
            schedulers = new DefaultSchedulerProvider();
        }
    }

    public abstract Object load(d_2<? super vi.f_2<? extends Type>> continuation);

    /**
     * Bit 0 (value 1) replaces job with te.n_2.c(null, 1, null) and bit 1 (value 2) replaces
     * onResult with IgnoreResult; for example defaults 3 replaces both, while defaults 2 keeps the
     * caller's job. The marker argument is not read.
     */
    public static void launch$default(AsyncRunner asyncRunner, d1_2 job, l_2 onResult, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            job = te.n_2.c(null, 1, null);
        }
        if ((defaults & 2) != 0) {
            onResult = IgnoreResult.INSTANCE;
        }
        a0_2.p(te.n_2.b(asyncRunner.defaultContext.plus(job)), null, 0, new LoadCoroutine(asyncRunner, onResult, null), 3, null);
    }

    public static final class IgnoreResult extends k_2 implements l_2 {
        public static final IgnoreResult INSTANCE = new IgnoreResult();

        public IgnoreResult() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            return vi.p_2.a;
        }
    }
}
