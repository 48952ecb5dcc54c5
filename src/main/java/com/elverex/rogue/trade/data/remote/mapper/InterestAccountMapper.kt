/*
 * Converts a fetched interest-account DTO into the domain InterestAccount by passing its nested
 * interestAccount field to InterestAccount.from.
 */
package com.elverex.rogue.trade.data.remote.mapper

import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.trade.data.remote.model.RetrieveInterestAccountsDto

class InterestAccountMapper @javax.inject.Inject constructor() {
    fun map(type: RetrieveInterestAccountsDto): InterestAccount =
            InterestAccount.from(type.interestAccount)
}
