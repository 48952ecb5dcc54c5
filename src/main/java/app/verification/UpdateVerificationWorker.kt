/*
 * Sends a basic-info form to an existing database verification, then submits it, and emits exactly
 * one outcome. run() issues the update first; only a successful update leads to the submit, whose
 * success decides between Success and Failure. Any non-2xx reply along the way yields Failure.
 */
package app.verification

import com.jalrador.sdk.inquiry.database.network.SubmitDatabaseVerificationRequest
import com.jalrador.sdk.inquiry.database.network.UpdateDatabaseVerificationRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.squareup.workflow1.Worker as s_2

internal class UpdateVerificationWorker(
    private val sessionToken: String,
    private val verificationToken: String,
    private val basicForm: BasicInfoForm,
    private val service: DatabaseVerificationApi
) : s_2<UpdateVerificationWorker.UpdateOutcome> {

    sealed class UpdateOutcome {
        object Failure : UpdateOutcome()
        object Success : UpdateOutcome()
    }

    override fun run(): Flow<UpdateOutcome> = flow {

        with(basicForm) {
            // Keys are the server's field names and can differ from the property names, e.g.
            // addressStreet1 is sent as "addressStreet-1".
            val basicInfoOptions = mapOf(
                "countryCode" to countryCode,
                "birthdate" to birthdate,
                "nameFirst" to nameFirst,
                "nameMiddle" to nameMiddle,
                "nameLast" to nameLast,
                "addressStreet-1" to addressStreet1,
                "addressStreet-2" to addressStreet2,
                "addressCity" to addressCity,
                "addressSubdivision" to addressSubdivision,
                "addressPostalCode" to addressPostalCode,
                "identificationNumber" to identificationNumber,
                "phoneNumber" to phoneNumber
            )

            // Only the fields that have a value are sent.
            val updateRequest = UpdateDatabaseVerificationRequest(
                UpdateDatabaseVerificationRequest.Data(
                    basicInfoOptions.filter { it.value != null }
                        .mapValues { it.value!! }
                )
            )

            // With nameMiddle null, the map sent here holds the other keys and no nameMiddle entry
            // at all, rather than a null value.
            val updateResponse = service.updateDatabaseVerification(
                sessionToken = sessionToken,
                verificationToken = verificationToken,
                request = updateRequest
            )

            if (!updateResponse.isSuccessful) {
                emit(UpdateOutcome.Failure)
                // Leaves the whole flow, not just the with block, so no submit follows a rejected
                // update.
                return@flow
            }
        }

        // The submit carries an empty request object; the form fields go only in the update above.
        val submitRequest = service.submitDatabaseVerification(
            sessionToken = sessionToken,
            verificationToken = verificationToken,
            SubmitDatabaseVerificationRequest()
        )

        emit(
            if (submitRequest.isSuccessful) {
                UpdateOutcome.Success
            } else {
                UpdateOutcome.Failure
            }
        )
    }

    /**
     * Only the verification token is compared, so a worker built with a different form or session
     * token for the same verification counts as the same work and is not restarted.
     */
    override fun doesSameWorkAs(otherWorker: s_2<*>): Boolean {
        return otherWorker is UpdateVerificationWorker &&
            verificationToken == otherWorker.verificationToken
    }

    class Factory(private val service: DatabaseVerificationApi)
}
