/*
 * Ignores its parameter and returns the storage source's isEmpty result as a suspending call
 * through the given continuation.
 */
package activation.domain;

import kotlin.jvm.internal.Intrinsics;

import app.async.ParamUseCase;
import app.storage.StorageSource;
import kotlin.coroutines.Continuation;

public final class LoadCardUseCase extends ParamUseCase {
    public final StorageSource repository;

    public LoadCardUseCase(StorageSource repository) {
        // A null repository fails here at construction rather than later inside run.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object run(Object param, Continuation continuation) {
        return repository.isEmpty(continuation);
    }
}
