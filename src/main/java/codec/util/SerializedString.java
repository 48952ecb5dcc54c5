/*
 * Wraps a non-null string and hands out either its raw characters or a char array obtained once
 * from defaultAllocator. The array is stored in cachedChars on the first call to a() or c() and
 * reused after that. Equality and hashing depend only on the wrapped string.
 */
package codec.util;

import ab.g_2;

import java.io.Serializable;

/**
 * String value that caches its encoded characters.
 */ 
public class SerializedString
    implements g_2, Serializable
{
    public final static com.fasterxml.jackson.core.io.a_2 defaultAllocator = com.fasterxml.jackson.core.io.a_2.b;

    public final String value;

    /**
     * Lazily built result of encoding {@link #value} with the shared encoder.
     */ 
    public char[] cachedChars;

    public SerializedString(String v) {
        if (v == null) {
            throw new IllegalStateException("Null String illegal for SerializedString");
        }
        value = v;
    }

    @Override public final String getValue() { return value; }

    @Override public final char[] a()
    {
        char[] result = cachedChars;
        if (result == null) {
            // The array is built on the first call and kept, so every later call returns that same
            // array.
            cachedChars = result = defaultAllocator.a(value);
        }
        return result;
    }

    /**
     * Copies the raw string into out at offset and returns its length, or returns -1 and writes
     * nothing when it would not fit.
     */
    @Override
    public int b(char[] out, int offset) {
        final String str = value;
        final int len = str.length();
        if ((offset + len) > out.length) {
            return -1;
        }
        str.getChars(0, len, out, offset);
        return len;
    }

    /**
     * Works like b but copies the cached array, which is filled here first if no earlier call has
     * built it.
     */
    @Override
    public int c(char[] out, int offset) {
        char[] result = cachedChars;
        if (result == null) {
            cachedChars = result = defaultAllocator.a(value);
        }
        final int len = result.length;
        if ((offset + len) > out.length) {
            return -1;
        }
        System.arraycopy(result, 0, out, offset, len);
        return len;
    }

    @Override public final String toString() { return value; }
    @Override public final int hashCode() { return value.hashCode(); }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        // The exact class is compared, so an instance of a subclass is never equal to a
        // SerializedString even when the text matches.
        if (o.getClass() != SerializedString.class) return false;
        SerializedString other = (SerializedString) o;
        return value.equals(other.value);
    }
}
