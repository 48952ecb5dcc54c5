/*
 * Appends a string and then one character to a builder and returns the builder's full contents; a
 * null string appends as null.
 */
package auth;

public final class StringAppender {
    public static String appendSuffix(final StringBuilder sb, final String str, final char c) {
        sb.append((Object)str);
        sb.append(c);
        return sb.toString();
    }
}
