/*
 * Use case that takes no parameters and, when run, clears the injected storage source.
 */
package activation.domain

import app.async.ParamUseCase
import app.storage.StorageSource

class SaveEnableBiometricShownUseCase(
    private val repository: StorageSource
) : ParamUseCase<Unit, ParamUseCase.None>() {
    override suspend fun run(params: ParamUseCase.None) {
        repository.clear()
    }
}
