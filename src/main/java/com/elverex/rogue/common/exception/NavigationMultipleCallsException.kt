package com.elverex.rogue.common.exception

/**
 * Thrown when navigation is called multiple times for the same destination
 */
class NavigationMultipleCallsException :
    Exception("Error due to navigation called multiple times for the same destination")
