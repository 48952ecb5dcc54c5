/*
 * Wraps card-API requests as use cases and builds the create-application request. Each use case
 * holds a function that makes a LiveData of Resource, and execute calls that function anew, so
 * every call starts a new request and returns a new LiveData. createApplication maps both success
 * and empty responses to Success(Unit) and errors to Error with a readable message. combineLatest
 * joins two LiveData for screens that need both values.
 */
package app.creditcard.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.elverex.rogue.common.api.ApiResponse
import com.elverex.rogue.common.api.ApiEmptyResponse
import com.elverex.rogue.common.api.ApiErrorResponse
import com.elverex.rogue.common.api.ApiSuccessResponse
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.creditCard.model.DeadpoolData
import com.elverex.rogue.creditCard.model.DeadpoolBaseObject
import com.elverex.rogue.creditCard.onboarding.data.CreateApplicationAttributes
import com.elverex.rogue.creditCard.onboarding.data.CreateApplicationResponse
import app.creditcard.api.CreditCardRepository
import com.google.gson.Gson

/*
 * The card application's use cases (the first commit names
 * usecase.CreditCardUseCase, mystique.MystiqueUseCase and util.combineLatest but does not contain
 * them).
 */

/** One card-API request (financial options, accept or decline the offer): each call starts it anew. */
class CreditCardUseCase(private val request: () -> LiveData<out Resource<*>>) {
    /**
     * Generic types are erased, so this cast never fails here; a wrong type only shows when an
     * observer uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    fun execute(): LiveData<Resource<Unit>> = request() as LiveData<Resource<Unit>>

    /**
     * The caller chooses T, and nothing checks it against what the request really emits.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> createLiveData(): LiveData<T> = request() as LiveData<T>
}

/**
 * A request on the customer's profile side: [repository] is the repository it runs on (the
 * customer profile comes from MystiqueRepository), [execute] sends a request with a parameter
 * (the application's attributes).
 */
class MystiqueUseCase(
    val repository: Any,
    private val request: ((Any?) -> LiveData<out Resource<*>>)? = null,
) {
    /**
     * A use case built with only a repository has no request, so execute throws
     * IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    fun execute(params: Any?): LiveData<Resource<Unit>> =
        (request ?: error("no request for this use case"))(params) as LiveData<Resource<Unit>>
}

/** Sends the application (POST .../application); success carries no data. */
fun createApplication(repository: CreditCardRepository, attributes: CreateApplicationAttributes): LiveData<Resource<Unit>> =
    object : NetworkBoundResourceNoCaching<Unit, CreateApplicationResponse>() {
        // A null customer id goes into the path as an empty string; the id and links are left
        // empty for the server to fill.
        override fun createCall(): LiveData<ApiResponse<CreateApplicationResponse>> =
            repository.api.service.createApplication(
                repository.customerId ?: "",
                DeadpoolData(DeadpoolBaseObject(attributes = attributes, id = "", links = null, type = "application"))
            )

        override fun handleApiSuccessResponse(response: ApiSuccessResponse<CreateApplicationResponse>) {
            // The caller only needs to know that the application went through, so the response
            // body is dropped.
            result.value = Resource.Success(Unit)
        }

        override fun handleApiEmptyResponse(response: ApiEmptyResponse<CreateApplicationResponse>) {
            // An empty response counts as success as well.
            result.value = Resource.Success(Unit)
        }

        /** The message shown is the first error's detail of the card API's error body, else the body as it came. */
        override fun handleApiErrorResponse(response: ApiErrorResponse<CreateApplicationResponse>) {
            // Any failure, whether a body that is not JSON, a null errors list or an empty one
            // that makes first throw, gives null.
            val detail = runCatching { Gson().fromJson(response.errorMessage, CreateApplicationResponse::class.java).errors.first().detail }.getOrNull()
            // A blank or missing detail falls back to the raw error body, so the user never sees
            // an empty message.
            result.value = Resource.Error(detail?.takeIf { it.isNotBlank() } ?: response.errorMessage)
        }
    }.asLiveData()

/** The latest values of two LiveData combined; emits once both have a value. */
fun <A, B, R> combineLatest(first: LiveData<A>, second: LiveData<B>, block: (A, B) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        // Reads both current values each time, so it emits only when neither is null; a source
        // holding null blocks output until it gets a value.
        val update = {
            val a = first.value
            val b = second.value
            if (a != null && b != null) value = block(a, b)
        }
        // A MediatorLiveData observes its sources only while it has active observers itself.
        addSource(first) { update() }
        addSource(second) { update() }
    }
