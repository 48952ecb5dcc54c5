/*
 * Models the dropdown rows as a sealed hierarchy, one data class per row kind. Each class wraps a
 * source entry or currency and carries an input type and a selected flag. The adapter picks the
 * row layout from the subtype and tells entries apart by labelResId, while data class equality
 * drives its change detection.
 */
package app.binding

import com.elverex.rogue.common.model.CurrencyEnum

/**
 * selected is open so each subclass can redeclare it as a constructor property, which brings it
 * into that data class's equals and copy.
 */
sealed class DropdownItem(
    inputType: AccountInputType,
    open val selected: Boolean,
) {
    // String resource of the item's label; also identifies the item when diffing.
    abstract val labelResId: Int

    /**
     * Only header, info and link entries default selected to false; the other subtypes must be
     * given it.
     */
    data class HeaderItem(
        val tradeItem: ListItem.HeaderItem,
        val inputType: AccountInputType,
        override val selected: Boolean = false,
    ) : DropdownItem(inputType, selected) {
        /**
         * Header, info and link entries take their label from the wrapped entry's title.
         */
        override val labelResId: Int
            get() = tradeItem.title
    }

    data class InfoItem(
        val tradeItem: ListItem.InfoItem,
        val inputType: AccountInputType,
        override val selected: Boolean = false,
    ) : DropdownItem(inputType, selected) {
        override val labelResId: Int
            get() = tradeItem.title
    }

    data class LinkItem(
        val tradeItem: ListItem.LinkItem,
        val inputType: AccountInputType,
        override val selected: Boolean = false,
    ) : DropdownItem(inputType, selected) {
        override val labelResId: Int
            get() = tradeItem.title
    }

    data class CryptoItem(
        val tradeItem: ListItem.CryptoItem,
        val currencyDescription: String,
        val formattedAmount: String,
        val formattedAmountToUsd: String,
        val drawableResource: Int,
        val inputType: AccountInputType,
        override val selected: Boolean,
    ) : DropdownItem(inputType, selected) {
        /**
         * Crypto and external account entries are labelled by their currency's name, so two
         * entries in the same currency share one identity when diffed.
         */
        override val labelResId: Int
            get() = tradeItem.currency.nameResId
    }

    data class ExternalAccountItem(
        val tradeItem: ListItem.ExternalAccountItem,
        val inputType: AccountInputType,
        override val selected: Boolean,
    ) : DropdownItem(inputType, selected) {
        override val labelResId: Int
            get() = tradeItem.currency.nameResId
    }

    /**
     * Unlike the others, this entry wraps a currency directly rather than a ListItem entry.
     */
    data class InputCurrencyItem(
        val currency: CurrencyEnum,
        val currencyDescription: String,
        val drawableResource: Int,
        val inputType: AccountInputType,
        override val selected: Boolean,
    ) : DropdownItem(inputType, selected) {
        override val labelResId: Int
            get() = currency.nameResId
    }
}
