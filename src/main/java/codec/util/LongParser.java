package codec.util;

public final class LongParser {

    /**
     * Textual representation of {@link Long#MIN_VALUE} without sign.
     */
    public static final String MIN_LONG_DIGITS = String.valueOf(Long.MIN_VALUE).substring(1);
    /**
     * Textual representation of the highest {@code long} value
     */
    public static final String MAX_LONG_STRING = String.valueOf(Long.MAX_VALUE);

    /**
     * Parses a {@code long}, reading strings of up to 9 characters digit by
     * digit and handing anything else to the JDK parsers.
     */
    public static long parseLongFast(String str) {
        final int len = str.length();
        // Nine digits at most is 999,999,999, which fits in an int. An empty string throws
        // StringIndexOutOfBoundsException at charAt(0).
        if (len <= 9) { // 9 == Integer.MAX_VALUE.length() - 1
            char ch = str.charAt(0);
            boolean neg = (ch == '-');
            int offset = 1;

            // must have at least one digit after sign:
            if (neg) {
                if (len == 1 || len > 10) {
                    // A lone "-" goes to Integer.parseInt, which throws NumberFormatException.
                    return Integer.parseInt(str);
                }
                ch = str.charAt(1);
                offset = 2;
            } else {
                if (len > 9) {
                    return Integer.parseInt(str);
                }
            }
            // Any non-digit, including a leading '+', hands the whole string to Integer.parseInt,
            // which accepts "+12" and rejects the rest.
            if (ch > '9' || ch < '0') {
                return Integer.parseInt(str);
            }
            int value = (int) (ch - '0');

            if (offset < len) {
                ch = str.charAt(offset++);
                if (ch > '9' || ch < '0') {
                    return Integer.parseInt(str);
                }
                value = (value * 10) + (int) (ch - '0');
                if (offset < len) {
                    ch = str.charAt(offset++);
                    if (ch > '9' || ch < '0') {
                        return Integer.parseInt(str);
                    }
                    value = (value * 10) + (int) (ch - '0');
                    if (offset < len) {
                        do {
                            ch = str.charAt(offset++);
                            if (ch > '9' || ch < '0') {
                                return Integer.parseInt(str);
                            }
                            value = (value * 10) + (int) (ch - '0');
                        } while (offset < len);
                    }
                }
            }
            // For example, "-123" builds 123 here and returns -123.
            return neg ? -value : value;
        }
        // Ten or more characters go to Long.parseLong, including signed values that would fit in
        // an int.
        return Long.parseLong(str);
    }

}
