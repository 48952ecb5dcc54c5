/*
 * Groups the two outcomes of a submitted UI-component step so that callers can switch over them.
 */
package submit

import com.jalrador.sdk.inquiry.ui.network.UiComponent

/** What the identity API answers to the input of a UI-component step. */
object Submission {
    /**
     * The class is sealed, so a when over FieldErrors and Completed needs no else branch.
     */
    sealed class Response {
        /** The input was refused: each field's error message by field name. */
        class FieldErrors(@JvmField val errors: Map<String, String>) : Response()

        /** The input was taken: the inquiry's next step and its components. */
        class Completed(@JvmField val stepName: String, @JvmField val components: List<UiComponent>) : Response()
    }
}
