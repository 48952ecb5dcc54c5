/*
 * Maps each kind of picker to the string resources its bottom sheet shows: a label used as the
 * sheet title and an optional subtitle, which SelectCurrencyFragment hides when getTitleResId
 * returns null.
 */
package app.binding

import com.elverex.mobile.R

enum class AccountInputType {
    TARGET {
        override fun getTitleResId(includeBank: Boolean): Int? = R.string.crypto_subtitle
        override val labelResId: Int
            get() = R.string.to
    },
    SOURCE {
        // Only SOURCE reads includeBank, switching to a subtitle resource that mentions bank
        // accounts when they may be listed.
        override fun getTitleResId(includeBank: Boolean): Int? =
            if (includeBank) {
                R.string.crypto_and_bank_subtitle
            } else {
                R.string.crypto_subtitle
            }

        override val labelResId: Int
            get() = R.string.from
    },
    INPUT {
        override fun getTitleResId(includeBank: Boolean): Int? = null
        override val labelResId: Int
            get() = R.string.currencies
    },
    TRANSFER {
        override fun getTitleResId(includeBank: Boolean): Int? = R.string.empty
        override val labelResId: Int
            get() = R.string.asset_to_transfer
    };

    abstract fun getTitleResId(includeBank: Boolean): Int?
    abstract val labelResId: Int
}
