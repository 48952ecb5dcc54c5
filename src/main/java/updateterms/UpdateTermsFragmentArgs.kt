/*
 * Rebuilds the update-terms arguments from a navigation Bundle, and gives them value equality even
 * though they hold an array.
 */
package updateterms

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.elverex.rogue.common.api.mystique.model.CustomerTermsAndConditions

/**
 * The update-terms screen's arguments, as NavigateToUpdateTermsFragment puts them: the unsigned
 * terms, the customer's account type and, when known, the user id.
 */
data class UpdateTermsFragmentArgs(
    val termsArray: Array<CustomerTermsAndConditions>,
    val customerAccountType: String?,
    val userId: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateTermsFragmentArgs {
            // The class loader lets the Bundle unparcel CustomerTermsAndConditions elements.
            bundle.classLoader = UpdateTermsFragmentArgs::class.java.classLoader
            // Only the terms are required; a missing account type or user id becomes null.
            @Suppress("DEPRECATION")
            val terms = bundle.getParcelableArray("unsignedTerms")
                ?: throw IllegalArgumentException("Argument \"unsignedTerms\" is missing.")
            // Each Parcelable is cast to CustomerTermsAndConditions, so an element of any other
            // type throws ClassCastException.
            return UpdateTermsFragmentArgs(
                terms.map { it as CustomerTermsAndConditions }.toTypedArray(),
                bundle.getString("customerAccountType"),
                bundle.getString("userId"),
            )
        }
    }

    /**
     * A data class's generated equals compares arrays by identity, so this override compares the
     * terms' contents instead.
     */
    override fun equals(other: Any?) = other is UpdateTermsFragmentArgs && termsArray.contentEquals(other.termsArray) &&
        customerAccountType == other.customerAccountType && userId == other.userId

    /**
     * A null account type or user id hashes as 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode() = (termsArray.contentHashCode() * 31 + customerAccountType.hashCode()) * 31 + userId.hashCode()
}
