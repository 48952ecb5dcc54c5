/*
 * Formats the first length elements of array with format and checks that the result is non-null,
 * using expected only as that check's message.
 */
package app.support2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class FormatUtils {
    public static String formatAndLog(Object[] array, int length, String format, String expected) {
        String formatted = String.format(format, Arrays.copyOf(array, length));
        Intrinsics.checkNotNullExpressionValue(formatted, expected);
        return formatted;
    }
}
