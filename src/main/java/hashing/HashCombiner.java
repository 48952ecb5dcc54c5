/*
 * One hashing step: add the value's hash to the running hash, then multiply by the factor. For
 * example, combine("a", 0, 31) gives (0 + 97) * 31 = 3007. combineString does exactly the same.
 */
package hashing;

/**
 * The hashCode step that generated equals/hashCode code is made of: the running hash plus one
 * field's hash, times the factor (a null field counts 0).
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineString(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }
}
