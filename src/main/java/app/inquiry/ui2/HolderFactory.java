/*
 * Singleton function reference to the TradeStatus2(View) constructor, so code that expects a
 * Function1 from View to a binding can create TradeStatus2 instances.
 */
package app.inquiry.ui2;

import android.view.View;
import g0.Intrinsics;
import hj.Function1;
import ij.FunctionReferenceImpl;

public final class HolderFactory extends FunctionReferenceImpl implements Function1 {
    public static final HolderFactory INSTANCE = new HolderFactory();

    public HolderFactory() {
        super(1, TradeStatus2.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails this check before construction.
        Intrinsics.checkNotNullParameter(view, "p1");
        return new TradeStatus2(view);
    }
}
