/*
 * Holds the four outcomes of a confirmation code submit. The two accepted ones carry the status
 * string the server returned. The other two carry nothing and are single instances.
 */
package phone.verify

/** What SubmitConfirmationCodeWorker reports about a confirmation code. */
object PhoneEntryEvents {
    sealed class Event {
        /** The code was accepted and the number is verified. */
        class CodeSent(val status: String) : Event()

        /** The number had already been confirmed by an earlier submit of the code. */
        class CodeResent(val status: String) : Event()

        /** The code was refused: the user edits it and tries again. */
        object EditCode : Event()

        /** The request failed. */
        object SubmitFailed : Event()
    }
}
