package app.viewmodel;

import g0.f_2;

import app.creditcard.api.CreditCardRepository;

/**
 * Holds one repository; the reference is final and never replaced after construction.
 */
public final class RepositoryHolder {

    public final CreditCardRepository repository;

    public RepositoryHolder(CreditCardRepository repository) {
        f_2.e(repository, "repository");
        this.repository = repository;
    }
}
