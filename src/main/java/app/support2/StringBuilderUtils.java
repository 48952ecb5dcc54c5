/*
 * Returns a mutable StringBuilder holding str, then i in decimal, then str2, so callers can append
 * more.
 */
package app.support2;

public final class StringBuilderUtils {

    public static StringBuilder concatToBuilder(String str, int i, String str2) {
        StringBuilder builder = new StringBuilder();
        builder.append(str);
        builder.append(i);
        builder.append(str2);
        return builder;
    }
}
