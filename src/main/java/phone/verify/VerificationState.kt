/*
 * Four immutable states. The typing states keep the current text plus the refused flag. The
 * in-flight states keep only the value being sent, so the flag is not carried through a request.
 */
package phone.verify

/**
 * State of PhoneVerificationWorkflow: the number being typed, the number whose code is being sent,
 * the code being typed and the code being checked. [PhoneInput.loading] and [CodeInput.loading]
 * are set when the last attempt was refused.
 */
sealed class VerificationState {
    class PhoneInput(@JvmField val phoneNumber: String, @JvmField val loading: Boolean) : VerificationState()

    class CodeSending(@JvmField val phoneNumber: String) : VerificationState()

    class CodeInput(@JvmField val confirmationCode: String, @JvmField val loading: Boolean) : VerificationState()

    class CodeSubmitting(@JvmField val confirmationCode: String) : VerificationState()
}
