/*
 * Abstract binding for the credit card dashboard layout. It holds the dashboard widget and the
 * included card summary binding, both fixed once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.creditCard.view.CreditCardDashboardWidget;

public abstract class CreditCardDashboardBinding extends ViewDataBinding {

    public CreditCardDashboardBinding(Object component,
            View root,
            int index,
            CreditCardDashboardWidget dashboardWidget,
            CardBinding summaryView
    ) {
        super(component, root, index);
        this.dashboardWidget = dashboardWidget;
        this.summaryView = summaryView;
    }

    public final CreditCardDashboardWidget dashboardWidget;

    public final CardBinding summaryView;

    /**
     * Returns the same object as dashboardWidget, so both names reach one widget.
     */
    public CreditCardDashboardWidget getActivateCreditCardCard() { return dashboardWidget; }
}
