/*
 * Finishes a toString() text. Every public method here does the same thing by delegating to
 * appendAndBuild.
 */
package stringutil;

/**
 * The last toString() step of generated data classes: appends the last value and the closing
 * character to the builder and returns its text.
 */
public final class StringAppender {
    /**
     * The private constructor keeps the class static-only.
     */
    private StringAppender() {
    }

    /**
     * For example, a builder holding "Point(x=1, y=", the value 2 and ')' give "Point(x=1, y=2)".
     * A null value is appended as the text null.
     */
    public static String appendAndBuild(StringBuilder sb, Object value, char closing) {
        return sb.append(value).append(closing).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char closing) {
        return appendAndBuild(sb, value, closing);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char closing) {
        return appendAndBuild(sb, value, closing);
    }

    public static String appendClosing(StringBuilder sb, Object value, char closing) {
        return appendAndBuild(sb, value, closing);
    }

    public static String appendSuffix(StringBuilder sb, Object value, char closing) {
        return appendAndBuild(sb, value, closing);
    }
}
