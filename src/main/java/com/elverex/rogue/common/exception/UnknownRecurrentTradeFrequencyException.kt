/*
 * Exception whose message appends the given recurrent trade frequency string after a fixed prefix.
 */
package com.elverex.rogue.common.exception

class UnknownRecurrentTradeFrequencyException(frecuency: String) :
    Exception("Unknown Recurrent Trade Frequency: $frecuency")
