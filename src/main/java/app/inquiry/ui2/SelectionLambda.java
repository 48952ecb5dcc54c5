/*
 * Behaves like SelectionCallbackLambda: the passed string is checked for null, then the view is
 * set to the captured FormItem's current value.
 */
package app.inquiry.ui2;

import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import vi.Unit;

public final class SelectionLambda extends Lambda implements Function1 {
    public final Store.Content.FormItem item;
    public final TradeStatus2 view;

    public SelectionLambda(TradeStatus2 tradeStatus2, Store.Content.FormItem formItem) {
        super(1);
        this.view = tradeStatus2;
        this.item = formItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException from this cast.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        this.view.setValue(this.item.value);
        return Unit.INSTANCE;
    }
}
