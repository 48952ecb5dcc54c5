package transactions

/**
 * Domain copies of the activity DTO enums. ActivityInfoMapper maps each DTO constant to the
 * constant with the same ordinal, so each enum keeps its DTO's order.
 */

/** = TransactionTypeDto */
enum class TxType {
    ACH_DEPOSIT, ACH_RETURN, ACH_TRADE, ACH_TRADE_RETURN, ACH_WITHDRAWAL, BIA_CRYPTO_DEPOSIT, BIA_DEPOSIT,
    BIA_WITHDRAWAL, BONUS_PAYMENT, CC_REFERRAL_BOOST, CC_REWARDS_REDEMPTION, CC_STABLECOIN_BOOST,
    CC_TRADING_REBATE, DEPOSIT, INITIAL_SWEEP, INTEREST_PAYMENT, LOAN_COLLATERAL, LOAN_COLLATERAL_RELEASE,
    LOAN_PRINCIPAL_PAYMENT, REFERRAL_BONUS, TRADE_DEPOSIT, TRADE_WITHDRAWAL, WIRE_DEPOSIT, WIRE_WITHDRAWAL,
    WITHDRAWAL, WITHDRAWAL_FEE, UNKNOWN
}

/** = ActivityTypeDto: lock, trade, transaction, withdrawal_request */
enum class ActivityType { LOCK, TRADE, ACTIVITY, TRANSFER_REQUEST, UNKNOWN }

/** = TransactionStatusDto */
enum class TransactionStatus {
    CANCELED, CANCELLED, CANCEL_REQUESTED, CONFIRMED, COMPLETED, IN_PROGRESS, PENDING, RETURNED, UNKNOWN;

    /** Both spellings of a cancelled transfer. */
    fun isCanceled() = this == CANCELED || this == CANCELLED
}

/** = TypeDto: domestic_wire, international_wire, crypto */
enum class ActivityKind { DOMESTIC_WIRE, INTERNATIONAL_WIRE, CRYPTO, UNKNOWN }
