/*
 * Describes the product cards a user can pick from: BIA, CreditCard and Wallet. Each subclass
 * fixes the image, title, description and button-text resources and takes only a click callback.
 * BIA and Wallet also take an isWholeScreen flag, while CreditCard passes false. Each subclass
 * derives listItemId from its own fixed resource IDs.
 */
package com.elverex.rogue.activation.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elverex.mobile.R

sealed class ChooseProductItem(
    val isWholeScreen: Boolean,
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val buttonText: Int,
    val onClick: () -> Unit
) {

    /**
     * The ID depends only on the subclass's resources, so two instances of the same subclass share
     * an ID whatever their onClick or isWholeScreen.
     */
    abstract val listItemId: Long

    class BIA(
        isWholeScreen: Boolean,
        onClick: () -> Unit
    ) : ChooseProductItem(
        isWholeScreen = isWholeScreen,
        image = R.drawable.ic_choose_product_bia,
        title = R.string.choose_product_bia_title,
        description = R.string.choose_product_bia_description,
        buttonText = R.string.choose_product_account_button,
        onClick = onClick
    ) {
        /**
         * The sum is computed on the Int resource IDs and then widened. For example, title 10,
         * description 20 and image 30 give 60L.
         */
        override val listItemId: Long
            get() = (title + description + image).toLong()
    }

    /**
     * A credit-card card always passes isWholeScreen as false, so callers cannot make it fill the
     * screen.
     */
    class CreditCard(
        onClick: () -> Unit
    ) : ChooseProductItem(
        isWholeScreen = false,
        image = R.drawable.ic_choose_product_cc,
        title = R.string.choose_product_cc_title,
        description = R.string.choose_product_cc_description,
        buttonText = R.string.choose_product_cc_button,
        onClick = onClick
    ) {
        override val listItemId: Long
            get() = (title + description + image).toLong()
    }

    class Wallet(
        isWholeScreen: Boolean,
        onClick: () -> Unit
    ) : ChooseProductItem(
        isWholeScreen = isWholeScreen,
        image = R.drawable.ic_choose_product_wallet,
        title = R.string.choose_product_wallet_title,
        description = R.string.choose_product_wallet_description,
        buttonText = R.string.choose_product_account_button,
        onClick = onClick
    ) {
        override val listItemId: Long
            get() = (title + description + image).toLong()
    }
}
