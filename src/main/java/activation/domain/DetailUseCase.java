/*
 * Casts the parameter to a String key and returns the storage source's shouldShowChooseYourProduct
 * result for it, as a suspending call through the continuation.
 */
package activation.domain;

import app.async.ParamUseCase;
import app.storage.StorageSource;
import kotlin.coroutines.Continuation;

public final class DetailUseCase extends ParamUseCase {
    public final StorageSource repository;

    public DetailUseCase(StorageSource repository) {
        this.repository = repository;
    }

    @Override
    public Object run(Object param, Continuation continuation) {
        // A parameter that is not a String throws ClassCastException here.
        String key = (String) param;
        return repository.shouldShowChooseYourProduct(key, continuation);
    }
}
