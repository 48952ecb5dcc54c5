/*
 * Wraps one of four receivers as a Callable. The constructor overload sets type from 0 to 3, and
 * call invokes the matching operation on target and returns its result.
 */
package app.subscribers;

import bg.k_2;
import bo.app.t3_2;
import fi.c_2;

import com.appboy.Appboy;
import com.uber.autodispose.OutsideScopeException;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class DeferredCallable implements Callable {
    public final int type;
    public final Object target;

    public DeferredCallable(t3_2 loader) {
        type = 0;
        this.target = loader;
    }

    public DeferredCallable(Appboy appboy) {
        type = 1;
        this.target = appboy;
    }

    @Override
    public Object call() {
        switch (type) {
            case 0: {
                return t3_2.a((t3_2)this.target);
            }
            case 1: {
                return Appboy.A((Appboy)this.target);
            }
            case 2: {
                // Returns the counter's new value; for example, a count of 3 becomes 2, and 2 is
                // returned boxed.
                return ((AtomicInteger)this.target).decrementAndGet();
            }
        }

        // A scope requested outside its bounds is returned as an error result
        try {
            // Type 3 reaches this point because no switch case handles it.
            return ((k_2)this.target).requestScope();
        } catch (OutsideScopeException e) {
            return new c_2(e);
        }
    }

    public DeferredCallable(AtomicInteger counter) {
        type = 2;
        this.target = counter;
    }

    public DeferredCallable(k_2 provider) {
        type = 3;
        this.target = provider;
    }
}
