package obnerio

// Read-only list view that also carries an optional size value.
class a_2<out T>(
    @JvmField val a: List<T>,
    @JvmField val b: Int?
) : List<T> by a {

    companion object {
        /**
         * Shared empty instance whose size value is 0.
         */
        @JvmField
        val c = a_2<Nothing>(listOf(), 0)
    }

    /**
     * Equality and hash use only the wrapped list, so b never affects comparison.
     */
    override fun equals(other: Any?) = a == other
    override fun hashCode() = a.hashCode()
    override fun toString() = a.toString()

    // Mutable list backed by an ArrayList.
    class a_3<T>(
        @JvmField val a: ArrayList<T> = arrayListOf()
    ) : MutableList<T> by a {
    }
}
