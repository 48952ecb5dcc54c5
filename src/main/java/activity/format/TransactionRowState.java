/*
 * Flattens a Transaction into ready-to-bind values for one list row: formatted absolute amounts,
 * currency icons, logo labels and colors, a status icon and the description. All fields are final
 * and computed once in the constructor; a missing amount, currency or logo yields null for the
 * matching field instead of an error.
 */
package activity.format;

import app.support2.AppExtensionsKt;

import com.elverex.rogue.common.model.CurrencyEnum;

import app.transactions.items.Transaction;

public final class TransactionRowState {
    public final String description;
    public final Integer primaryIconRes;
    public final String primaryLabel;
    public final Integer primaryValue;
    public final Integer secondaryIconRes;
    public final String secondaryLabel;
    public final Integer secondaryValue;
    public final String primaryAmountText;
    public final String secondaryAmountText;
    public final boolean hasPrimaryCurrency;
    public final Integer statusIconRes;

    public TransactionRowState(Transaction transaction) {
        this.statusIconRes = transaction.labelRes;

        Integer primaryIcon = null;
        String primaryText = null;
        // Text is produced only when both the amount holder and its amount exist; the currency may
        // still be null and is passed through as is.
        if (transaction.primaryAmount != null && transaction.primaryAmount.amount != null) {
            primaryText = AppExtensionsKt.formatAbsCurrency(transaction.primaryAmount.amount, null, null, null, transaction.primaryAmount.currency, 7);
        }
        this.primaryAmountText = primaryText;

        String secondaryText = null;
        if (transaction.secondaryAmount != null && transaction.secondaryAmount.amount != null) {
            secondaryText = AppExtensionsKt.formatAbsCurrency(transaction.secondaryAmount.amount, null, null, null, transaction
                    .secondaryAmount.currency, 7);
        }
        this.secondaryAmountText = secondaryText;

        CurrencyEnum primaryCurrency = transaction.primaryAmount == null ? null : transaction.primaryAmount.currency;

        // This flag decides which currency supplies the primary icon below.
        this.hasPrimaryCurrency = primaryCurrency != null;

        // The primary icon falls back to the secondary currency when the primary has none.
        // Example: a primary amount without a currency and a secondary amount in currency C give
        // primaryIconRes = C's drawable and secondaryIconRes = null, so the same icon is not shown
        // twice.
        if (hasPrimaryCurrency) {
            if (transaction.primaryAmount != null) {
                if (transaction.primaryAmount.currency != null) {
                    primaryIcon = transaction.primaryAmount.currency.getDrawableResource();
                }
            }
        } else if (transaction.secondaryAmount != null) {
            if (transaction.secondaryAmount.currency != null) {
                primaryIcon = transaction.secondaryAmount.currency.getDrawableResource();
            }
        }

        this.primaryIconRes = primaryIcon;

        // A secondary icon is set only when the primary slot already shows the primary currency's
        // icon.
        this.secondaryIconRes = hasPrimaryCurrency && transaction.secondaryAmount != null && transaction.secondaryAmount.currency != null ? transaction.secondaryAmount.currency.getDrawableResource() : null;
        // Labels and colors come from each amount's logo, independently of the currency rules
        // above.
        this.primaryLabel = transaction.primaryAmount != null && transaction.primaryAmount.logo != null ? transaction.primaryAmount.logo.text : null;
        this.secondaryLabel = transaction.secondaryAmount != null && transaction.secondaryAmount.logo != null ? transaction.secondaryAmount.logo.text : null;
        this.primaryValue = transaction.primaryAmount != null && transaction.primaryAmount.logo != null ? transaction.primaryAmount.logo.colorRes : null;
        this.secondaryValue = transaction.secondaryAmount != null && transaction.secondaryAmount.logo != null ? transaction.secondaryAmount.logo.colorRes : null;
        this.description = transaction.description;
    }
}
