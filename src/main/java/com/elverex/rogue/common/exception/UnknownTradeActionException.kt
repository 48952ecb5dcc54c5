/*
 * Exception whose message appends the given trade action string after a fixed prefix.
 */
package com.elverex.rogue.common.exception

class UnknownTradeActionException(action: String) :
    Exception("Unknown Trade Action: $action")
