/*
 * Each object gives one review screen its own navigation action class
 * (NavigateToWithdrawEmailVerificationAction2 or 3) around the same three withdrawal arguments;
 * JvmStatic lets Java call them on the object without INSTANCE.
 */
package app.withdraw

import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import com.elverex.rogue.withdraw.model.WithdrawRequest

/** The ACH review screen's way on to the e-mail code check (its generated Directions). */
object ReviewACHWithdrawFragmentDirections {
    @JvmStatic
    fun navigateToWithdrawEmailVerificationAction(
        withdrawCurrency: CurrencyEnum,
        withdrawMethodType: WithdrawMethodType,
        withdrawRequest: WithdrawRequest
    ) = NavigateToWithdrawEmailVerificationAction2(withdrawCurrency, withdrawMethodType, withdrawRequest)
}

/** The wire review screen's way on to the e-mail code check (its generated Directions). */
object ReviewWireWithdrawFragmentDirections {
    /**
     * Same signature as the ACH entry but a different action class, so each screen navigates
     * through its own action.
     */
    @JvmStatic
    fun navigateToWithdrawEmailVerificationAction(
        withdrawCurrency: CurrencyEnum,
        withdrawMethodType: WithdrawMethodType,
        withdrawRequest: WithdrawRequest
    ) = NavigateToWithdrawEmailVerificationAction3(withdrawCurrency, withdrawMethodType, withdrawRequest)
}
