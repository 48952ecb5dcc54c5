/*
 * Defines the domain enums for activity types, statuses and transfer kinds, whose constant
 * positions are what the DTO mapping relies on.
 */
package transactions

/**
 * Domain copies of the activity DTO enums. ActivityInfoMapper maps each DTO constant to the
 * constant with the same ordinal, so each enum keeps its DTO's order.
 */

/**
 * = TransactionTypeDto (same constants, same order), in the order ActivityTextFormatter switches on
 * (its case numbers are these ordinals); 2, 12 and 13 are the three constants it has no case for of its own.
 */
enum class TxType {
    /**
     * Adding, removing or reordering a constant shifts every later ordinal, which breaks the match
     * with both the DTO and the formatter's case numbers.
     */
    ACH_DEPOSIT, ACH_RETURN, ACH_TRADE, ACH_WITHDRAWAL, BONUS_PAYMENT, REFERRAL_BONUS, DEPOSIT, INTEREST_PAYMENT,
    /**
     * Counting from 0, ordinal 12 is BIA_CRYPTO_DEPOSIT and 13 is UNKNOWN; ordinal 2 is ACH_TRADE
     * on the line above.
     */
    LOAN_COLLATERAL, LOAN_COLLATERAL_RELEASE, LOAN_PRINCIPAL_PAYMENT, TRADE_DEPOSIT, BIA_CRYPTO_DEPOSIT, UNKNOWN,
    ACH_TRADE_RETURN, TRADE_WITHDRAWAL, WITHDRAWAL, WITHDRAWAL_FEE, WIRE_DEPOSIT, WIRE_WITHDRAWAL, CC_REFERRAL_BOOST,
    CC_TRADING_REBATE, CC_REWARDS_REDEMPTION, CC_STABLECOIN_BOOST, BIA_WITHDRAWAL, BIA_DEPOSIT, INITIAL_SWEEP
}

/** = ActivityTypeDto: lock, trade, transaction, withdrawal_request */
enum class ActivityType { LOCK, TRADE, ACTIVITY, TRANSFER_REQUEST, UNKNOWN }

/** = TransactionStatusDto */
enum class TransactionStatus {
    /**
     * The two cancel spellings hold ordinals 0 and 1, and UNKNOWN is last at ordinal 8.
     */
    CANCELED, CANCELLED, CANCEL_REQUESTED, CONFIRMED, COMPLETED, IN_PROGRESS, PENDING, RETURNED, UNKNOWN;

    /** Both spellings of a cancelled transfer. */
    fun isCanceled() = this == CANCELED || this == CANCELLED
}

/** = TypeDto: domestic_wire, international_wire, crypto */
enum class ActivityKind { DOMESTIC_WIRE, INTERNATIONAL_WIRE, CRYPTO, UNKNOWN }
