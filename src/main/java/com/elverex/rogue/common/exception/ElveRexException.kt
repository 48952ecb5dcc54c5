/*
 * Abstract Exception subclass that ElveRexApiException and ClientAccountTypeNotFoundException
 * extend.
 */
package com.elverex.rogue.common.exception

abstract class ElveRexException : Exception()
