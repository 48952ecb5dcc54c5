/*
 * Wraps one activity's info as the single field of a remote payload.
 */
package com.elverex.rogue.transactions.data.remote.model

data class ActivityDto(
    val activity: ActivityInfoDto,
)
