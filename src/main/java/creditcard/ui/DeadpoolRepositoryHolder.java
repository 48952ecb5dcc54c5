/*
 * Injectable holder that gives its users shared access to the CreditCardRepository; the field is
 * public and not final, so it can be replaced after construction.
 */
package creditcard.ui;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import app.creditcard.api.CreditCardRepository;

public final class DeadpoolRepositoryHolder {
    public CreditCardRepository deadpoolRepository;

    @Inject
    public DeadpoolRepositoryHolder(CreditCardRepository deadpoolRepository) {
        Intrinsics.checkNotNullParameter(deadpoolRepository, "deadpoolRepository");
        this.deadpoolRepository = deadpoolRepository;
    }
}
