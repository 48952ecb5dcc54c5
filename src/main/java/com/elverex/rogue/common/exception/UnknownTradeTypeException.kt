/*
 * Exception whose message appends the given trade type string after a fixed prefix.
 */
package com.elverex.rogue.common.exception

class UnknownTradeTypeException(type: String) :
    Exception("Unknown Trade Type: $type")
