/*
 * Singleton function reference to the AccountSectionBinding(View) constructor, so code that takes
 * a Function1 from View can create that binding.
 */
package app.inquiry.ui2;

import android.view.View;
import g0.Intrinsics;
import hj.Function1;
import ij.FunctionReferenceImpl;

public final class SecondaryHolderFactory extends FunctionReferenceImpl implements Function1 {
    public static final SecondaryHolderFactory INSTANCE = new SecondaryHolderFactory();

    public SecondaryHolderFactory() {
        super(1, AccountSectionBinding.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // A null view is rejected before the constructor runs.
        Intrinsics.checkNotNullParameter(view, "p1");
        return new AccountSectionBinding(view);
    }
}
