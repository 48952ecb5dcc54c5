/*
 * Classifies a Feature as BOOLEAN or JSON; in Flags, only the JSON constants set their own
 * defaultData.
 */
package com.elverex.rogue.core.ff

enum class FlagType {
    BOOLEAN,
    JSON
}
