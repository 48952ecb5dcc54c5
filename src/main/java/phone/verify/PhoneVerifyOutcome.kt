/*
 * Success is a single instance; Failure carries the service's HTTP message, which may be null.
 */
package phone.verify

/** What GenerateConfirmationCodeWorker reports: the code was sent to the number, or not. */
object PhoneVerifyOutcome {
    sealed class Result {
        object Success : Result()
        class Failure(val message: String?) : Result()
    }
}
