package app.state;

public final class StringBuilderFactory {
    /**
     * Returns a new builder holding receiver, lhs, delim and end, in that order.
     */
    public static StringBuilder concat(String receiver, String lhs, String delim, char end) {
        return new StringBuilder().append(receiver).append(lhs).append(delim).append(end);
    }
}
