package activation.domain;

import g0.f_2;

import app.async.ParamUseCase;
import app.storage.StorageSource;
import payments.PaymentApi;
import zi.d_2;

/**
 * Kind selects the delegate's type and call. Each constructor must set kind to match its delegate,
 * or the cast in run throws ClassCastException.
 */
public final class RepositoryCallAdapter extends ParamUseCase {
    // 0 = load from the storage source, 1 = fetch card details
    public final int kind;

    public final Object delegate;

    public RepositoryCallAdapter(StorageSource repository) {
        this.kind = 0;
        f_2.e(repository, "repository");
        this.delegate = repository;
    }

    @Override
    public Object run(Object param, d_2 continuation) {
        switch (this.kind) {
            case 0:
                String it = (String) param;
                return ((StorageSource) this.delegate).load(it, continuation);
            default:
                // Every kind other than 0 ignores param and fetches card details.
                return ((PaymentApi) this.delegate).getCardDetails(continuation);
        }
    }

    public RepositoryCallAdapter(PaymentApi api) {
        this.kind = 1;
        this.delegate = api;
    }
}
