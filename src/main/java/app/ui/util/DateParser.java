/*
 * Parses text with a caller-supplied formatter in a named time zone, and rethrows any failure,
 * including the checked ParseException, without declaring it.
 */
package app.ui.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateParser {
    public static Date parseDate(String timeZone, SimpleDateFormat formatter, String text, String exceptionMessage) {
        try {
            // The zone is set on the passed formatter itself, so it keeps this zone afterwards;
            // TimeConverter reads it back from there.
            formatter.setTimeZone(TimeZone.getTimeZone(timeZone));
            Date date = formatter.parse(text);
            // exceptionMessage is only the label used if parse returns null.
            Intrinsics.checkNotNullExpressionValue(date, exceptionMessage);
            return date;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked parse exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
