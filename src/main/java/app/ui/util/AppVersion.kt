/*
 * Turns a version name into a list of integers once at construction and compares, equates and
 * hashes by that list.
 */
package app.ui.util

/**
 * A dotted version name ("2.4.0") compared part by part as numbers, so 2.10.0 > 2.9.1; missing
 * parts count as 0 (2.4 == 2.4.0) and a part that is no number (or a null name) reads as 0.
 */
class AppVersion(val name: String?) : Comparable<AppVersion> {

    /**
     * Each part keeps only its leading digits: "2.4b.x" gives [2, 4, 0], and a part too big for
     * Int also reads as 0.
     */
    private val parts: List<Int> =
        name?.trim()?.split('.')?.map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 } ?: emptyList()

    override fun compareTo(other: AppVersion): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val diff = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    override fun equals(other: Any?): Boolean = other is AppVersion && compareTo(other) == 0

    /**
     * Trailing zeros are dropped so 2.4 and 2.4.0, which are equal, hash the same.
     */
    override fun hashCode(): Int = parts.dropLastWhile { it == 0 }.hashCode()

    override fun toString(): String = name.orEmpty()
}
