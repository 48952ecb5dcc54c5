/*
 * Writes int and long values as decimal characters into a caller-supplied char array without
 * allocating, and returns the offset after the last character written. Values are split into
 * groups of three digits by dividing by 1000, and each group's characters come from the
 * precomputed digitTriples table. writeLong also splits by 1,000,000,000 and reuses write9Digits
 * for the lower blocks. No bounds check is made before writing, so the caller must leave room for
 * the longest text: 11 characters for an int and 20 for a long.
 */
package codec.util;

public final class NumberWriter
{
    /**
     * Textual representation of {@link Integer#MIN_VALUE}.
     */
    public final static String MIN_INT_STRING = String.valueOf(Integer.MIN_VALUE);
    /**
     * Textual representation of {@link Long#MIN_VALUE}.
     */
    public final static String MIN_LONG_STRING = String.valueOf(Long.MIN_VALUE);
    /**
     * writeLong compares against this to send negative values above Integer.MIN_VALUE to writeInt;
     * Integer.MIN_VALUE itself falls through to the long path.
     */
    private final static long MIN_INT_LONG = (long) Integer.MIN_VALUE;

    /**
     * The three digit characters of every value below 1000, hundreds in bits
     * 16 and up, tens in bits 8 to 15, ones in the lowest byte.
     * Index is the 3 digit value.
     */
    public final static int[] digitTriples;

    static {
        // The array is filled in counting order, so index ix equals 100 * i1 + 10 * i2 + i3; for
        // 705 the entry is '7' << 16 | '0' << 8 | '5'.
        int[] trips = new int[1000];
        int ix = 0;
        for (int i1 = 0; i1 < 10; ++i1) {
            int f1 = (i1 + '0') << 16;
            for (int i2 = 0; i2 < 10; ++i2) {
                int f2 = (i2 + '0') << 8;
                for (int i3 = 0; i3 < 10; ++i3) {
                    int f3 = i3 + '0';
                    trips[ix++] = f1 | f2 | f3;
                }
            }
        }
        digitTriples = trips;
    }

    /**
     * Writes exactly three digits of a value below 1000, with leading zeros.
     *
     * @return Offset after the written characters
     */
    public static int writeThreeDigits(int t, char[] out, int outPtr)
    {
        // t must be 0 to 999 or the lookup throws; masking with 0x7F after a shift drops the
        // higher digit bytes, and because digit codes are below 0x80 the digit itself stays whole.
        int digits = digitTriples[t];
        out[outPtr++] = (char) (digits >> 16);
        out[outPtr++] = (char) ((digits >> 8) & 0x7F);
        out[outPtr++] = (char) (digits & 0x7F);
        return outPtr;
    }

    /**
     * Writes a value below 1000 without leading zeros: one character for 0 to 9, two for 10 to 99
     * and three from 100 on, so 42 gives "42" and 7 gives "7".
     */
    public static int writeUpTo3Digits(int t, char[] out, int outPtr)
    {
        int digits = digitTriples[t];
        if (t > 9) {
            if (t > 99) {
                out[outPtr++] = (char) (digits >> 16);
            }
            out[outPtr++] = (char) ((digits >> 8) & 0x7F);
        }
        out[outPtr++] = (char) (digits & 0x7F);
        return outPtr;
    }

    /**
     * Method for writing a general 9 digit segment, with leading zeros.
     */
    public static int write9Digits(int value, char[] out, int outPtr)
    {
        // Splits the value into three groups of three: for 12345678, q is 12345, r is 678 and q2
        // is 12, which writes "012", "345", "678"; value must be below 1,000,000,000 so that q2
        // stays a valid index.
        int q = value / 1000;
        int r = value - (q * 1000);
        int q2 = q / 1000;

        int digits = NumberWriter.digitTriples[q2];
        out[outPtr++] = (char) (digits >> 16);
        out[outPtr++] = (char) ((digits >> 8) & 0x7F);
        out[outPtr++] = (char) (digits & 0x7F);

        digits = NumberWriter.digitTriples[q - (q2 * 1000)];
        out[outPtr++] = (char) (digits >> 16);
        out[outPtr++] = (char) ((digits >> 8) & 0x7F);
        out[outPtr++] = (char) (digits & 0x7F);

        digits = NumberWriter.digitTriples[r];
        out[outPtr++] = (char) (digits >> 16);
        out[outPtr++] = (char) ((digits >> 8) & 0x7F);
        out[outPtr++] = (char) (digits & 0x7F);
        return outPtr;
    }

    /**
     * Method for writing given {@code int} as characters in output buffer.
     *
     * @return Offset after the written characters
     */
    public static int writeInt(int value, char[] out, int outPtr)
    {
        if (value < 0) {
            if (value == Integer.MIN_VALUE) {
                // cannot be negated: copy its text
                String str = MIN_INT_STRING;
                int len = str.length();
                str.getChars(0, len, out, outPtr);
                return (outPtr + len);
            }
            out[outPtr++] = '-';
            value = -value;
        }

        // Only the leading group is written without padding and every later group takes three
        // digits, so 1005 becomes "1" then "005".
        if (value < 1000000) { // up to 6 digits
            if (value < 1000) {
                if (value < 10) {
                    out[outPtr++] = (char) ('0' + value);
                    return outPtr;
                }
                return writeUpTo3Digits(value, out, outPtr);
            }
            int q = value / 1000;
            return writeThreeDigits(value - (q * 1000), out, writeUpTo3Digits(q, out, outPtr));
        }

        // Ten-digit ints start with 1 or 2, so the first digit is found by subtracting
        // 1,000,000,000 once or twice; 2147483647 writes '2' and then write9Digits(147483647).
        if (value >= 1000000000) { // 10 digits
            int rest = value - 1000000000;
            if (rest >= 1000000000) {
                rest -= 1000000000;
                out[outPtr++] = (char) ('0' + 2);
            } else  {
                out[outPtr++] = (char) ('0' + 1);
            }
            return write9Digits(rest, out, outPtr);
        }

        // 7 to 9 digits
        int q2 = value / 1000;
        // For 1234567, q2 is 1234 and q3 is 1; the innermost call runs first, so "1", "234" and
        // "567" come out in order.
        int q3 = q2 / 1000;
        return writeThreeDigits(value - (q2 * 1000), out, writeThreeDigits(q2 - (q3 * 1000), out, writeUpTo3Digits(q3, out, outPtr)));
    }

    public static int writeLong(long l, char[] out, int outPtr)
    {
        // Values from Integer.MIN_VALUE + 1 up to Integer.MAX_VALUE go to writeInt, and
        // Long.MIN_VALUE is copied as text because negating it overflows. Any other negative value
        // gets a '-' and is then written as a positive number, so Integer.MIN_VALUE becomes "-",
        // "2" and "147483648".
        if (l < 0L) {
            if (l > MIN_INT_LONG) {
                return writeInt((int) l, out, outPtr);
            }
            if (l == Long.MIN_VALUE) {
                String str = MIN_LONG_STRING;
                int len = str.length();
                str.getChars(0, len, out, outPtr);
                return (outPtr + len);
            }
            out[outPtr++] = '-';
            l = -l;
        } else if (l <= 0x7FFFFFFFL) {
            // fits in positive int
            return writeInt((int) l, out, outPtr);
        }

        // split off the 9 lowest digits, written last
        long ll = l / 1000000000L;
        // i holds the lowest nine digits, for 12,345,678,901 it is 345678901 while ll is 12.
        int i = (int) (l - (ll * 1000000000L));

        // An upper part below 1,000,000,000 has up to nine digits and is written without leading
        // zeros, in at most three groups.
        if (ll < 1000000000L) { // upper part fits in an int
            int v = (int) ll;
            if (v < 1000000) {
                if (v >= 1000) { // 4, 5 or 6
                    int q2 = v / 1000;
                    int r2 = v - (q2 * 1000);
                    int digits = digitTriples[q2];
                    if (q2 > 9) {
                        if (q2 > 99) {
                            out[outPtr++] = (char) (digits >> 16);
                        }
                        out[outPtr++] = (char) ((digits >> 8) & 0x7F);
                    }
                    out[outPtr++] = (char) (digits & 0x7F);

                    digits = NumberWriter.digitTriples[r2];
                    out[outPtr++] = (char) (digits >> 16);
                    out[outPtr++] = (char) ((digits >> 8) & 0x7F);
                    out[outPtr++] = (char) (digits & 0x7F);
                } else { // 1, 2 or three digits
                    outPtr = writeUpTo3Digits(v, out, outPtr);
                }
            } else { // 7 - 9 digits
                int q2 = v / 1000;
                int q3 = q2 / 1000;
                outPtr = writeUpTo3Digits(q3, out, outPtr);

                int digits = digitTriples[q2 - (q3 * 1000)];
                out[outPtr++] = (char) (digits >> 16);
                out[outPtr++] = (char) ((digits >> 8) & 0x7F);
                out[outPtr++] = (char) (digits & 0x7F);
                digits = digitTriples[v - (q2 * 1000)];
                out[outPtr++] = (char) (digits >> 16);
                out[outPtr++] = (char) ((digits >> 8) & 0x7F);
                out[outPtr++] = (char) (digits & 0x7F);
            }
        } else { // upper part needs another split
            // Nineteen-digit values need a third split: Long.MAX_VALUE gives ll2 of 9 and r2 of
            // 223372036, and the earlier i of 854775807 is written last.
            long ll2 = ll / 1000000000L;
            int r2 = (int) (ll - (ll2 * 1000000000L));

            outPtr = writeUpTo3Digits((int) ll2, out, outPtr);
            outPtr = write9Digits(r2, out, outPtr);
        }

        // and last 9 digits
        return write9Digits(i, out, outPtr);
    }

}
