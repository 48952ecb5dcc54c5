/*
 * Two states for the dashboard card banner: Initial shows no banner yet, and Banner carries the
 * one CardStatusBanner to display. Because the class is sealed, a when over it needs no else
 * branch.
 */
package creditcard

import creditcard.ui.CardStatusBanner

/**
 * What the dashboard's card banner (CreditCardDashboardWidget) shows: nothing yet, or one
 * CardStatusBanner (apply, accept the offer, action required, in review, activate the card).
 * The first commit uses the class but does not contain it.
 */
sealed class CreditCardDashboardWidgetState {
    class Initial : CreditCardDashboardWidgetState()
    data class Banner(val banner: CardStatusBanner) : CreditCardDashboardWidgetState()
}
