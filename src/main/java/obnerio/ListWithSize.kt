/*
 * Pairs a read-only list with an optional size value, and delegates every list operation to the
 * wrapped list. Builder exposes a MutableList backed by its ArrayList.
 */
package obnerio

// Read-only list view that also carries an optional size value.
class ListWithSize<out T>(
    @JvmField val list: List<T>,
    @JvmField val knownSize: Int?
) : List<T> by list {

    companion object {
        /**
         * Shared empty instance whose size value is 0.
         */
        @JvmField
        val Empty = ListWithSize<Nothing>(listOf(), 0)
    }

    /**
     * Equality and hash use only the wrapped list, so knownSize never affects comparison.
     */
    override fun equals(other: Any?) = list == other
    /**
     * Uses the wrapped list's hash, which matches equals: equals compares that list directly with
     * the other object.
     */
    override fun hashCode() = list.hashCode()
    override fun toString() = list.toString()

    // Mutable list backed by an ArrayList.
    class Builder<T>(
        @JvmField val list: ArrayList<T> = arrayListOf()
    ) : MutableList<T> by list {
    }
}
