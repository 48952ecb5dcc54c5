/*
 * Exception whose message appends the given trade status string after a fixed prefix.
 */
package com.elverex.rogue.common.exception

class UnknownTradeStatusException(status: String) :
    Exception("Unknown Trade status: $status")
