/*
 * Builds a new call object on every createLiveData call and returns its LiveData, so repeated
 * calls never share one instance.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.creditcard.api.AcceptProductCall;
import app.creditcard.api.CreditCardRepository;
import app.creditcard.api.DeclineProductCall;
import app.creditcard.api.FinancialOptionsCall;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gets a LiveData from a repository; kind selects the call behind it.
 */
public final class LiveDataProvider {

    public final int kind;
    public final CreditCardRepository repository;

    /**
     * kind is stored before repository is checked, and only repository is validated.
     */
    public LiveDataProvider(CreditCardRepository repository, int kind) {
        this.kind = kind;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final LiveData createLiveData() {
        // 0 maps to accept, 1 to decline, and every other value, negatives included, to financial
        // options.
        switch (kind) {
            case 0:
                return new AcceptProductCall(repository).asLiveData();
            case 1:
                return new DeclineProductCall(repository).asLiveData();
            default:
                return new FinancialOptionsCall(repository).asLiveData();
        }
    }

}
