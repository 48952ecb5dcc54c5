package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.creditcard.api.CreditCardRepository;

/**
 * Holds one repository; the reference is final and never replaced after construction.
 */
public final class RepositoryHolder {

    public final CreditCardRepository repository;

    public RepositoryHolder(CreditCardRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
