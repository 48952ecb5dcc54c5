/*
 * A closed set of onboarding navigation targets, where each subclass fixes one navigation action
 * id and the caller supplies the arguments and NavOptions. Because the class is sealed, a when
 * over OnboardingNavAction can be exhaustive, so adding a subclass forces every such when to
 * handle it.
 */
package app.onboarding

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import com.elverex.mobile.R

sealed class OnboardingNavAction(
    @IdRes val actionId: Int,
    val args: Bundle?,
    val navOptions: NavOptions?
) {
    /**
     * Each subclass is a plain class, not a data class, so two instances built with equal
     * arguments are not equal.
     */
    class KycFailureAction(
        args: Bundle?,
        navOptions: NavOptions?
    ) : OnboardingNavAction(
        actionId = R.id.action_to_kycFailureFragment,
        args = args,
        navOptions = navOptions
    )

    class UserTypeAction(
        args: Bundle?,
        navOptions: NavOptions?
    ) : OnboardingNavAction(
        actionId = R.id.action_to_userTypeFragment,
        args = args,
        navOptions = navOptions
    )

    class UserAddressAction(
        args: Bundle?,
        navOptions: NavOptions?
    ) : OnboardingNavAction(
        actionId = R.id.action_to_userAddressFragment,
        args = args,
        navOptions = navOptions
    )

    class ContactInfoAction(
        args: Bundle?,
        navOptions: NavOptions?
    ) : OnboardingNavAction(
        actionId = R.id.action_to_contactInfoFragment,
        args = args,
        navOptions = navOptions
    )

    class ZalteNiaAction(
        args: Bundle?,
        navOptions: NavOptions?
    ) : OnboardingNavAction(
        actionId = R.id.action_to_zalteNiaFragment,
        args = args,
        navOptions = navOptions
    )

    class SourceOfFundsAction(
        args: Bundle?,
        navOptions: NavOptions?
    ) : OnboardingNavAction(
        actionId = R.id.action_to_sourceOfFundsFragment,
        args = args,
        navOptions = navOptions
    )

    class SocialSecurityNumberAction(
        args: Bundle?,
        navOptions: NavOptions?
    ) : OnboardingNavAction(
        actionId = R.id.action_to_socialSecurityNumberFragment,
        args = args,
        navOptions = navOptions
    )

    class VerifyIdentityAction(
        args: Bundle?,
        navOptions: NavOptions?
    ) : OnboardingNavAction(
        actionId = R.id.action_to_verifyIdentityFragment,
        args = args,
        navOptions = navOptions
    )

    /**
     * Its action id, action_to_decision_in_progress, breaks the action_to_...Fragment naming the
     * other subclasses follow.
     */
    class DecisionInProgressAction(
        args: Bundle?,
        navOptions: NavOptions?
    ) : OnboardingNavAction(
        actionId = R.id.action_to_decision_in_progress,
        args = args,
        navOptions = navOptions
    )
}
