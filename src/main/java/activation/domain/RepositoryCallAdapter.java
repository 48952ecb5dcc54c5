/*
 * One use-case class covers two calls. The constructor used sets kind and the shared delegate, and
 * run switches on kind to cast the delegate back: either the storage source's
 * changeSkippedFundingFlag or the payment API's getCardDetails.
 */
package activation.domain;

import kotlin.jvm.internal.Intrinsics;

import app.async.ParamUseCase;
import app.storage.StorageSource;
import payments.PaymentApi;
import kotlin.coroutines.Continuation;

public final class RepositoryCallAdapter extends ParamUseCase {
    // 0 = load from the storage source, 1 = fetch card details
    public final int kind;

    public final Object delegate;

    public RepositoryCallAdapter(StorageSource repository) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.delegate = repository;
    }

    @Override
    public Object run(Object param, Continuation continuation) {
        // Any kind other than 0 takes the payment branch; the casts hold because each constructor
        // sets kind and delegate together.
        switch (this.kind) {
            case 0:
                // Only the storage branch reads the parameter, which must be a String.
                String it = (String) param;
                return ((StorageSource) this.delegate).changeSkippedFundingFlag(it, continuation);
            default:
                return ((PaymentApi) this.delegate).getCardDetails(continuation);
        }
    }

    public RepositoryCallAdapter(PaymentApi api) {
        this.kind = 1;
        this.delegate = api;
    }
}
