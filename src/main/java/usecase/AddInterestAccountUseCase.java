/*
 * Wraps TradeApi.createInterestAccount as a ParamUseCase. The InterestAccountCreationContainer is
 * passed through unchanged and the created InterestAccount is returned. run is a Java-written
 * suspend override that forwards its continuation to the API call.
 */
package usecase;

import javax.inject.Inject;

import app.async.ParamUseCase;
import kotlin.coroutines.Continuation;
import trade.api.TradeApi;
import com.elverex.rogue.common.model.InterestAccount;
import com.elverex.rogue.common.model.InterestAccountCreationContainer;

/**
 * Opens an interest account in the currency a trade buys, when the customer has none.
 */
public final class AddInterestAccountUseCase extends ParamUseCase<InterestAccount, InterestAccountCreationContainer> {
    public final TradeApi repository;

    @Inject
    public AddInterestAccountUseCase(TradeApi repository) {
        this.repository = repository;
    }

    @Override
    public Object run(InterestAccountCreationContainer params, Continuation<? super InterestAccount> continuation) {
        // Nothing here checks whether an account already exists; the caller decides when to run
        // this.
        return repository.createInterestAccount(params, continuation);
    }
}
