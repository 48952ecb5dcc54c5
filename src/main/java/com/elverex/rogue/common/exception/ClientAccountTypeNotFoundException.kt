package com.elverex.rogue.common.exception

/**
 * We got a client account type in a response that we don't know of.
 */
class ClientAccountTypeNotFoundException() : ElveRexException() {
    // The given cause and mask are accepted but not kept
    constructor(cause: Throwable?, mask: Int) : this()
}
