/*
 * Shows the banner only when the account type isn't USA_NEW and the closed flag is exactly false;
 * a null flag hides it.
 */
package com.elverex.rogue.common.data.viewbinding.dashboard

import com.elverex.rogue.wallet.domain.model.ClientAccountType

internal object BannerVisibilityFilter : (ClientAccountType?, Boolean?) -> Boolean {

    override fun invoke(accountType: ClientAccountType?, isClosedByUser: Boolean?): Boolean {
        return accountType != ClientAccountType.USA_NEW && isClosedByUser == false
    }
}
