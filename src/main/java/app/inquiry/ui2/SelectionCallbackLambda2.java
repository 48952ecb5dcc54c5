/*
 * String callback that discards its argument and pushes the captured FormItem's value into
 * TradeStatus2; its behaviour matches SelectionCallbackLambda.
 */
package app.inquiry.ui2;

import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import vi.Unit;

public final class SelectionCallbackLambda2 extends Lambda implements Function1 {
    public final Store.Content.FormItem item;
    public final TradeStatus2 view;

    public SelectionCallbackLambda2(TradeStatus2 tradeStatus2, Store.Content.FormItem formItem) {
        super(1);
        this.view = tradeStatus2;
        this.item = formItem;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        // The string is only null-checked; item.value is read when the callback fires.
        this.view.setValue(this.item.value);
        return Unit.INSTANCE;
    }
}
