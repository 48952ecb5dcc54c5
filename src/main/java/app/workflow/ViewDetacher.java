/*
 * Singleton one-argument function that casts its argument to a View and passes it to b0_2.c. A
 * non-View argument fails the cast.
 */
package app.workflow;

import android.view.View;

public final class ViewDetacher extends ij.k_2 implements hj.l_2 {
    public static final ViewDetacher INSTANCE = new ViewDetacher();

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        g0.f_2.e(view, "$receiver");
        b0_2.c(view);
        return vi.p_2.a;
    }

    public ViewDetacher() {
        super(1);
    }
}
