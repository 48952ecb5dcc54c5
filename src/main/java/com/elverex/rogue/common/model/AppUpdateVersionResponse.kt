/*
 * Response wrapping an optional AndroidVersions block, null unless assigned.
 */
package com.elverex.rogue.common.model

data class AppUpdateVersionResponse(
    var android: AndroidVersions? = null,
)
