/*
 * Describes which update-terms texts to show and which term ids to accept, with the choice made by
 * the subclass.
 */
package updateterms

import androidx.annotation.StringRes
import com.elverex.mobile.R

/**
 * What the update-terms screen asks the customer to accept: the texts shown (title, subtitle, the
 * hint with the terms' links) and the ids of the terms that "I accept" accepts.
 */
sealed class ButtonState(
    @JvmField @StringRes val titleRes: Int,
    @JvmField @StringRes val subtitleRes: Int,
    @JvmField @StringRes val hintRes: Int,
    val termIds: List<String>,
) {
    /**
     * All three cases share the same title and differ only in their subtitle and hint.
     */
    class BiaAndWallet(termIds: List<String>) : ButtonState(
        R.string.update_terms_title, R.string.update_terms_subtitle_bia_and_wallet, R.string.update_terms_hint_bia_and_wallet, termIds)

    class Wallet(termIds: List<String>) : ButtonState(
        R.string.update_terms_title, R.string.update_terms_subtitle_wallet, R.string.update_terms_hint_wallet, termIds)

    /**
     * Default takes the bia subtitle and hint.
     */
    class Default(termIds: List<String>) : ButtonState(
        R.string.update_terms_title, R.string.update_terms_subtitle_bia, R.string.update_terms_hint_bia, termIds)
}
