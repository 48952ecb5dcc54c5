package com.elverex.rogue.common.exception

/**
 * Special exception to handle binding that is not inflated yet
 */
class IllegalBindingAccessException :
    IllegalAccessException("Binding called before inflation was finished")
