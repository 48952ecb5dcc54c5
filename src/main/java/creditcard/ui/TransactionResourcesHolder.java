package creditcard.ui;

import com.elverex.rogue.creditCard.model.CreditCardTransaction;

import app.text.StringProvider;

public final class TransactionResourcesHolder {
    public final StringProvider resources;
    /**
     * Mutable and null until assigned. Only resources is set at construction.
     */
    public CreditCardTransaction transaction;

    public TransactionResourcesHolder(StringProvider stringProvider) {
        g0.f_2.e(stringProvider, "resources");
        this.resources = stringProvider;
    }
}
