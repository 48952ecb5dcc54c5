/*
 * Joins a string, one character and another string into a new string, in that order.
 */
package app.support2;

public final class StringUtils {

    public static String concat(String str, char c, String str2) {
        StringBuilder builder = new StringBuilder();
        builder.append(str);
        builder.append(c);
        builder.append(str2);
        return builder.toString();
    }
}
