/*
 * Pattern strings for date and time formatters, time zone IDs and fixed weekday-and-time strings
 * for office and contact center hours, all compile-time constants read by name.
 */
package com.elverex.rogue.common.constants

object BFDateConstants {
  /**
   * The trailing z adds the zone name; the disabled-wallet pattern below is the same pattern
   * without it.
   */
  const val ALLOW_LIST_LONG_DATE_TIME_FORMAT = "dd MMM yyyy 'at' HH:mm:ss z"
  const val DISABLED_WALLET_LONG_DATE_TIME_FORMAT = "dd MMM yyyy 'at' HH:mm:ss"
  const val ISO_DATE_FORMAT = "yyyy-MM-dd"
  const val LONG_DAY_FORMAT = "EEEE"
  const val LONG_DAY_AND_HOUR_FORMAT = "EEEE H"
  const val LONG_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
  const val SHORT_DATE_FORMAT = "MMM dd"
  const val SHORT_DATE_FORMAT_WITH_YEAR = "MMM dd, yyyy"
  const val TWENTY_FOUR_HOUR_FORMAT_HOUR_AND_MINUTES = "H:mm"
  /**
   * Z is quoted, so it prints a literal letter rather than an offset; the formatter's zone must
   * already be UTC.
   */
  const val UTC_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
  const val UTC = "UTC"
  const val NEW_YORK_TIMEZONE = "America/New_York"
  const val NEW_YORK_OFFICE_DAY_OPEN = "Monday 9:30"
  const val NEW_YORK_OFFICE_DAY_CLOSE = "Friday 17:00"
  const val NEW_YORK_OFFICE_TIME_OPEN = "9:30"
  const val NEW_YORK_OFFICE_TIME_CLOSE = "17:00"
  /**
   * 60 × 60 × 1000 milliseconds, held as an Int.
   */
  const val ONE_HOUR_IN_MILLI = 3600000
  const val CREDIT_CARD_CONTACT_CENTER_WEEK_DAY_OPEN = "Monday 9:00"
  const val CREDIT_CARD_CONTACT_CENTER_WEEK_DAY_CLOSE = "Friday 21:00"
  const val CREDIT_CARD_CONTACT_CENTER_WEEK_HOUR_OPEN = "9:00"
  const val CREDIT_CARD_CONTACT_CENTER_WEEK_HOUR_CLOSE = "21:00"
  const val CREDIT_CARD_CONTACT_CENTER_WEEKEND_DAY_OPEN = "Saturday 10:00"
  const val CREDIT_CARD_CONTACT_CENTER_WEEKEND_DAY_CLOSE = "Saturday 15:00"
  const val CREDIT_CARD_CONTACT_CENTER_WEEKEND_HOUR_OPEN = "10:00"
  const val CREDIT_CARD_CONTACT_CENTER_WEEKEND_HOUR_CLOSE = "15:00"

}
