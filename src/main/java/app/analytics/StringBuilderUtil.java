/*
 * Appends a value and a closing character, then returns the builder's string; the toString methods
 * use it.
 */
package app.analytics;

public final class StringBuilderUtil {
    public static String appendAndBuild(StringBuilder sb2, Object obj, char c) {
        sb2.append(obj);
        sb2.append(c);
        return sb2.toString();
    }
}
