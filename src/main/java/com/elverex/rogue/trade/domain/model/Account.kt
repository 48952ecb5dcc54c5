/*
 * Account record whose fields all have defaults, so it can be built without arguments.
 */
package com.elverex.rogue.trade.domain.model

import com.elverex.rogue.trade.data.remote.model.MoneyDto

data class Account(
    val balance:MoneyDto = MoneyDto(),
    val id:String = "",
    val type:String = "",
)
