/*
 * Passes every banner state it observes, Initial included, unchanged to the widget's render, and
 * keeps no state between calls.
 */
package creditcard

import androidx.lifecycle.Observer
import com.elverex.rogue.creditCard.view.CreditCardDashboardWidget

/** Hands each state of the dashboard card banner to its widget (was missing). */
class WidgetStateObserver(private val widget: CreditCardDashboardWidget) : Observer<CreditCardDashboardWidgetState> {
    override fun onChanged(value: CreditCardDashboardWidgetState) {
        widget.render(value)
    }
}
