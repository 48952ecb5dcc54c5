package activation.domain;

import g0.f_2;

import app.async.ParamUseCase;
import app.storage.StorageSource;
import zi.d_2;

public final class LoadCardUseCase extends ParamUseCase {
    public final StorageSource repository;

    public LoadCardUseCase(StorageSource repository) {
        f_2.e(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object run(Object param, d_2 continuation) {
        // param is ignored. This only reports whether the repository is empty.
        return repository.isEmpty(continuation);
    }
}
