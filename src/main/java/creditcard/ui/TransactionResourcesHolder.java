/*
 * Injectable holder pairing a StringProvider with a transaction; the constructor does not set the
 * transaction, so it stays null until assigned.
 */
package creditcard.ui;

import kotlin.jvm.internal.Intrinsics;

import com.elverex.rogue.creditCard.model.CreditCardTransaction;

import app.text.StringProvider;

import javax.inject.Inject;

public final class TransactionResourcesHolder {
    public final StringProvider resources;
    public CreditCardTransaction transaction;

    @Inject
    public TransactionResourcesHolder(StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "resources");
        this.resources = stringProvider;
    }
}
