/*
 * Pins down AppVersion's order and equality: parts compare as integers, so 2.10.0 is above 2.9.1,
 * and a shorter version is padded with zeros.
 */
package app.ui.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The force-update check compares dotted versions part by part as numbers. */
class AppVersionTest {

    @Test
    fun partsCompareAsNumbersAndMissingPartsCountAsZero() {
        assertTrue(AppVersion("2.10.0") > AppVersion("2.9.1"))
        assertTrue(AppVersion("2.3.0") < AppVersion("2.4.0"))
        assertEquals(AppVersion("2.4"), AppVersion("2.4.0"))
        assertEquals(AppVersion("2.4").hashCode(), AppVersion("2.4.0").hashCode())
    }

    @Test
    fun nonNumericPartsAndANullNameReadAsZero() {
        assertEquals(AppVersion("1.0.0-beta"), AppVersion("1.0.0"))
        assertEquals(AppVersion(null), AppVersion("0.0"))
        // x reads as 0, so x.1 counts as 0.1 and falls below 0.2.
        assertTrue(AppVersion("x.1") < AppVersion("0.2"))
    }
}
