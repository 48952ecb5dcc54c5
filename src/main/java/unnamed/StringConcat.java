/*
 * Provides static helpers for building strings from a prefix.
 */
package unnamed;

/**
 * The string-building steps that the app's toString() and message code is made of: a builder started with a
 * prefix, or a prefix joined with one value.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * Concatenation renders a null value as null, so concat("id=", null) gives id=null.
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * newBuilder, builder, builderOf, start and startBuilder all return a fresh StringBuilder
     * holding the prefix.
     */
    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder builder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder startBuilder(String prefix) {
        return new StringBuilder(prefix);
    }
}
