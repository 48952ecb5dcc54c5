/*
 * Lists user kinds, each paired with the lowercase string naming it.
 */
package com.elverex.rogue.common.api.mystique.model

enum class UserType(val typeString: String) {
    INDIVIDUAL("individual"), BUSINESS("business");
}
