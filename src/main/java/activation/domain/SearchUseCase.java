/*
 * Casts the parameter to a String key and passes it to the storage source's
 * saveChooseProductShown, returning that suspending call's result through the continuation.
 */
package activation.domain;

import app.async.ParamUseCase;
import app.storage.StorageSource;
import kotlin.coroutines.Continuation;

public final class SearchUseCase extends ParamUseCase {
    public final StorageSource repository;

    public SearchUseCase(StorageSource repository) {
        this.repository = repository;
    }

    @Override
    public Object run(Object param, Continuation continuation) {
        // A parameter that is not a String throws ClassCastException here.
        String key = (String) param;
        return repository.saveChooseProductShown(key, continuation);
    }
}
