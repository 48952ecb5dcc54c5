package loadstate

/**
 * The state of a withdrawal review screen: loading, ready (ORIGINAL), or failed on the
 * withdrawal request or on the destination address.
 */
enum class LoadState { LOADING, ORIGINAL, ERROR_WITHDRAW, ERROR_WALLET_ADDRESS }
