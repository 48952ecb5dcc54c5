/*
 * Fetches a customer's crypto withdrawal addresses through the withdraw API and exposes the
 * outcome as LiveData of Resource, while keeping the last successful list on the repository. Each
 * observeAddresses call builds a new non-caching network-bound resource. An empty response becomes
 * an error, and a success publishes the body and then stores it in addresses.
 */
package app.withdraw.data

import androidx.lifecycle.LiveData
import com.elverex.rogue.common.api.ApiEmptyResponse
import com.elverex.rogue.common.api.ApiResponse
import com.elverex.rogue.common.api.ApiSuccessResponse
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress
import mu.KLogging as LoggerProvider
import withdrawapi.WithdrawApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WithdrawAddressRepository @Inject constructor(@JvmField val api: WithdrawApi, customerIdSetting: String) {
    /**
     * Holds the last successfully fetched list. It stays empty until a success arrives and is
     * replaced by each later success.
     */
    var addresses: List<WithdrawCryptoAddress> = emptyList()
    /**
     * An empty setting becomes null, and createCall then sends an empty string in its place.
     */
    @JvmField var customerId: String? = customerIdSetting.ifEmpty { null }

    companion object : LoggerProvider() {
        @Volatile
        private var instance: WithdrawAddressRepository? = null
    }

    fun observeAddresses(): LiveData<Resource<List<WithdrawCryptoAddress>>> {
        return object : NetworkBoundResourceNoCaching<List<WithdrawCryptoAddress>, List<WithdrawCryptoAddress>>() {
            override fun createCall(): LiveData<ApiResponse<List<WithdrawCryptoAddress>>> {
                return api.service.getAddresses(customerId ?: "")
            }

            override fun handleApiEmptyResponse(response: ApiEmptyResponse<List<WithdrawCryptoAddress>>) {
                result.value = Resource.Error("something went wrong retrieving wallet addresses")
            }

            override fun handleApiSuccessResponse(response: ApiSuccessResponse<List<WithdrawCryptoAddress>>) {
                result.value = Resource.Success(response.body)
                addresses = response.body
            }
        }.asLiveData()
    }
}
