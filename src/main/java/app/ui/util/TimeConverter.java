/*
 * Converts a time of day given in New York time as H:mm into the device's default time zone. It
 * then formats the result as a 12-hour clock string with AM or PM.
 */
package app.ui.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TimeConverter {
    public static final String formatAsLocalTime(String estDateString) {
        Date estDate;
        SimpleDateFormat estTzDateParser = new SimpleDateFormat("H:mm", Locale.getDefault());
        // With only hours and minutes parsed, the date falls on the epoch day, so the zone offsets
        // used are those of that winter date rather than today's.
        estDate = DateParser.parseDate("America/New_York", estTzDateParser, estDateString, "newYorkDate");
        // Reads back the New York zone that parseDate set on the parser.
        TimeZone estTz = estTzDateParser.getTimeZone();
        TimeZone localTz = TimeZone.getDefault();
        SimpleDateFormat userLocation = new SimpleDateFormat("H:mm", Locale.getDefault());
        userLocation.setTimeZone(localTz);
        String localDateString;
        // Shift by one hour when only one of the two zones is currently in daylight saving time.
        if (userLocation.getTimeZone().inDaylightTime(new Date())&& !TimeZone.getTimeZone("America/New_York").inDaylightTime(new Date())) {
            // Adds 3,600,000 ms when the local zone observes daylight time today but New York does
            // not.
            localDateString = userLocation.format(Long.valueOf(estDate.getTime() + 1000*60*60));
        }
        else if (estTz.inDaylightTime(new Date())&& !userLocation.getTimeZone().inDaylightTime(new Date())) {
            localDateString = userLocation.format(Long.valueOf(estDate.getTime() - 1000*60*60));
        }
        else {
            localDateString = userLocation.format(estDate);
        }

        // Convert the 24-hour "H:mm" value into a 12-hour clock string with AM/PM.
        List<String> time = StringsKt.split(localDateString, new String[]{":"}, false, 0);
        // Local 0:05 gives 12:05 AM, 12:30 gives 12:30 PM, and 13:45 gives 1:45 PM. The hour is
        // compared with 11 for the suffix and with 12 for the subtraction.
        return (Integer.parseInt(time.get(0)) == 0 ? "12" : (Integer.parseInt(time.get(0)) <= 12 ? time.get(0) : String.valueOf(Integer.parseInt(time.get(0)) - 12))) + ':' + (Intrinsics.areEqual(time.get(1), "00") ? "00" : time.get(1)) + (Integer.parseInt(time.get(0)) <= 11 ? " AM" : " PM");
    }
}
