/*
 * Shared string, number and regex constants for debug menu labels, network headers and timeouts,
 * crypto codes, input validation and preference or flag keys. All but DEFAULT_UUID are const val
 * in a companion object, so callers read them as Constants.NAME and the values are inlined at
 * compile time.
 */
package com.elverex.rogue.common.constants

import java.util.UUID

class Constants {

    companion object {

        const val ARGUMENT_CURRENCY_CODES = "currencyCodes"

        // Debug menu
        const val DEBUG_VIEW_SDK_VERSION_NAME = "SDK Version Name"
        const val DEBUG_VIEW_SDK_VERSION_NUMBER = "SDK Version Number"
        const val DEBUG_VIEW_DEVICE = "Device"
        const val DEBUG_VIEW_MODEL = "Model"
        const val DEBUG_VIEW_PRODUCT_NAME = "Product Name"
        const val DEBUG_VIEW_BRAND = "Brand"
        const val DEBUG_VIEW_MANUFACTURER = "Manufacturer"
        const val DEBUG_BUILD_NUMBER = "Build Number"
        const val DEBUG_VIEW_FRAUD_MANAGEMENT_SESSION_KEY_NAME = "Fraud Management Session Key"
        const val DEBUG_NOTIFICIATION_CHANNEL_ID = "123"
        const val DEBUG_NOTIFICATION_CHANNEL_NAME = "debug menu notification"
        const val DEBUG_NOTIFICATION_DESCRIPTION_TEXT = "debug menu"
        const val FRAUD_MANAGEMENT_SESSION_KEY_HEADER = "ozarks-sid"
        const val FRAUD_MANAGEMENT_SESSION_KEY = "sid"
        const val FRAUD_MANAGEMENT_SESSION_KEY_GENERATE_TIMESTAMP = "sid_generate_timestamp"

        // Network
        const val CONNECT_TIMEOUT: Long = 15
        const val CONNECT_TIMEOUT_SHORT: Long = 5
        const val CONNECT_TIMEOUT_LONG: Long = 60
        const val READ_TIMEOUT: Long = 15
        const val READ_TIMEOUT_SHORT: Long = 5
        const val READ_TIMEOUT_LONG: Long = 60
        const val AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer"
        const val ACCEPTED_CONTENT_TYPE = "Accept"
        /**
         * JSON:API media type, sent as the value of the Accept header named above.
         */
        const val ACCEPTED_CONTENT_TYPE_HEADER_VALUE = "application/vnd.api+json"
        const val USER_AGENT = "User-Agent"
        const val JWT = "jwt"

        // Common
        const val EMPTY_STRING = ""
        const val DASH = "-"
        const val PERIOD = "."
        const val DOUBLE_LINE_BREAK = "\n\n"
        const val ONE_DOLLAR = "1.00"
        const val US_DOLLAR = "US $1"
        const val DEFAULT_DECIMAL_PLACES_PRECISION = 8
        const val WITHDRAW_STABLE_CRYPTO_PRECISION_MAX = 8
        const val NO_BALANCE = "0.00"
        const val GUSD = "1 GUSD"
        const val SLASH = "/"
        const val CC_APPLICATION_STEPS = 4
        const val GAP_WIDTH = 16
        const val PRODUCTION_FLAVOR = "production"
        const val OPEN_PARENTHESES = "("
        const val MIN_ACH_AMOUNT = 20
        const val SPACE = " "
        const val COMMA = ","

        /**
         * Not const because UUID is an object; it parses the same text as DEFAULT_UUID_STRING once
         * when the companion loads, so the two must be changed together.
         */
        val DEFAULT_UUID: UUID = UUID.fromString("0-0-0-0-0")
        const val DEFAULT_UUID_STRING: String = "0-0-0-0-0"

        /**
         * Long so day-to-hour arithmetic with long values needs no conversion.
         */
        const val HOURS_IN_DAY_LONG = 24L


        const val LD_KEY_ANON = "anon"

        const val BIOMETRIC_ENABLED_KEY = "BIOMETRIC_ENABLED"
        const val CUSTOMER_ID_KEY = "CUSTOMER_ID"

        const val ACCOUNT_TYPE_FLAG = "CINDER_NIA_ACCOUNT_TYPE_FLAG"
        const val CHOOSE_YOUR_PRODUCT_FLAG = "CHOOSE_YOUR_PRODUCT_FLAG"
        const val SHOULD_FORCE_UPDATE = "SHOULD_FORCE_UPDATE"

        const val ASTERISK = "*"

        const val ENABLE_BIOMETRIC_FLAG = "ENABLE_BIOMETRIC_FLAG"

        // RegEx
        const val REGEX_NAME = "^[a-zA-Z '-.]+"
        /**
         * Takes nine digits with no dashes: the first lookahead rejects a fixed list of whole
         * values, then the three groups capture area, group and serial, where area may not be 000,
         * 666 or start with 9, group may not be 00 and serial may not be 0000. For example
         * 219099999 passes, while 000123456 fails on the area check.
         */
        const val REGEX_SSN = "^(?!078051120|123456789|1{9}|3{9}|6{9})(?!0{3}|9\\d{2}|666)(\\d{3})(?!0{2})(\\d{2})(?!0{4})(\\d{4})$"
        /**
         * Six letters, then two letters or digits, then an optional block of three, so only 8 or
         * 11 uppercase characters match; lowercase input fails.
         */
        const val REGEX_SWIFT_CODE = "^[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?$"

        const val CATEGORY_PROMOTION = "Promotion"
        const val EVENT_CLICK = "click"

        // International
        const val UNITED_STATES = "United States"
        const val UNITED_STATES_SHORT = "US"

        const val ACTIVITY_TYPE_LOCK = "lock"

        // Empty Values
        const val ZERO_VALUE = 0
        /**
         * Zero as a Long, for defaults where a Long is required and an Int literal would not
         * type-check.
         */
        const val EMPTY_LONG: Long = 0


        // Crypto Codes
        const val CODE_BTC = "BTC"
        const val CODE_ETH = "ETH"
        const val CODE_BCH = "BCH"
        const val CODE_LTC = "LTC"
        const val CODE_DAI = "DAI"
        const val CODE_GUSD = "GUSD"
        const val CODE_USDC = "USDC"
        const val CODE_USDT = "USDT"
        const val CODE_USD = "USD"
        const val CODE_PAXG = "PAXG"
        const val CODE_PAX = "PAX"
        const val CODE_BUSD = "BUSD"
        const val CODE_ALGO = "ALGO"
        const val CODE_FIL = "FIL"
        const val CODE_ADA = "ADA"
        const val CODE_DOT = "DOT"
        const val CODE_AVAX = "AVAX"
        const val CODE_ATOM = "ATOM"
        const val CODE_MATIC = "MATIC"
        const val CODE_UNI = "UNI"
        const val CODE_LINK = "LINK"
        const val CODE_SOL = "SOL"
        const val CODE_BAT = "BAT"
        const val CODE_DOGE = "DOGE"
        const val CODE_DEFAULT = "Default"

        //password regex
        //password needs at least 8 characters and one of the combinations
        //(digit,lower,upper), (digit,letter,special), (lower,upper,special)
        const val REGEX_PASSWORD = "(?=.{8,})((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])|(?=.*\\d)(?=.*[a-zA-Z])(?=.*[\\W_])|(?=.*[a-z])(?=.*[A-Z])(?=.*[\\W_])).*"

        const val MAX_ACCOUNT_NAME_LENGTH = 9
        const val MIN_ACCOUNT_NAME_LENGTH = 0

        // Snack Bar
        const val SNACK_BAR_MAX_LINE = 5
        const val EMPTY_BALANCE = "EMPTY_BALANCE"
    }
}
