/*
 * Account states; Gson maps the listed JSON strings to constants. UNKNOWN has no mapped string.
 */
package com.elverex.rogue.common.model

import com.google.gson.annotations.SerializedName as c_2

enum class BankAccountStatus {
    @c_2("unlinked") UNLINKED,
    @c_2("pending verification") PENDING,
    @c_2("linked") LINKED,
    @c_2("rejected") REJECTED,
    @c_2("removed") REMOVED,
    UNKNOWN
}
