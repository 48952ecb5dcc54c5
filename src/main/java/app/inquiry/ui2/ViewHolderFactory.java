/*
 * Singleton function reference to the ViewHolder(View) constructor, so APIs that take a Function1
 * from View can create ViewHolder instances.
 */
package app.inquiry.ui2;

import android.view.View;
import g0.Intrinsics;
import hj.Function1;
import ij.FunctionReferenceImpl;

public final class ViewHolderFactory extends FunctionReferenceImpl implements Function1 {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    public ViewHolderFactory() {
        super(1, ViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // A null view is rejected here, before construction.
        Intrinsics.checkNotNullParameter(view, "p1");
        return new ViewHolder(view);
    }
}
