package creditcard.ui;

import app.creditcard.api.CreditCardRepository;

public final class DeadpoolRepositoryHolder {
    /**
     * Not final, so the repository can be replaced after construction.
     */
    public CreditCardRepository deadpoolRepository;

    public DeadpoolRepositoryHolder(CreditCardRepository deadpoolRepository) {
        g0.f_2.e(deadpoolRepository, "deadpoolRepository");
        this.deadpoolRepository = deadpoolRepository;
    }
}
