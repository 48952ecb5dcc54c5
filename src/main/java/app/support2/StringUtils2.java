/*
 * Joins five strings in order; a null argument appears as "null".
 */
package app.support2;

public final class StringUtils2 {
    public static String concatenate(String a, String b, String c, String d, String e) {
        return a+b+c+d+e;
    }
}
