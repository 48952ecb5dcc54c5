/*
 * Holds an injected CreditCardRepository, rejecting a null one at construction, and exposes it as
 * a final field.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.creditcard.api.CreditCardRepository;

import javax.inject.Inject;

public final class RepositoryHolder {

    public final CreditCardRepository repository;

    @Inject
    public RepositoryHolder(CreditCardRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
