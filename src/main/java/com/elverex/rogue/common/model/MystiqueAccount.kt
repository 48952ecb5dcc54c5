/*
 * Every field has a default, so an empty account has a blank id and type and a default
 * MystiqueMoney balance.
 */
package com.elverex.rogue.common.model

import com.elverex.rogue.common.api.mystique.model.MystiqueMoney

data class MystiqueAccount(
    val balance: MystiqueMoney = MystiqueMoney(),
    val id: String = "",
    val type: String = ""
)
