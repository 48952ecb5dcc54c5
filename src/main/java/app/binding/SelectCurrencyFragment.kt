/*
 * Shows a bottom sheet where the user picks an input currency, a crypto holding or an external
 * account, depending on the AccountInputType. The caller passes the candidate currencies or
 * ListItems and the current selection. onCreateView sets the title and subtitle from the input
 * type, builds DropdownItem rows and submits them to a DropdownAdapter, whose holders report the
 * pick through CurrencySelectListener.
 */
package app.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CurrencySelectorBinding
import app.di.BottomSheetFragment
import mu.KLogging
import app.support2.formatNumberDefaults
import com.elverex.rogue.common.model.CurrencyEnum

class SelectCurrencyFragment(
    private val inputType: AccountInputType,
    private val currencyClickListener: CurrencySelectListener,
    private val currencies: List<CurrencyEnum>,
    private val items: List<ListItem>,
    private val includeBank: Boolean,
    private var selectedCurrency: CurrencyEnum?,
    private var selectedAccountId: String?
) : BottomSheetFragment() {

    companion object : KLogging()

    /**
     * The constructor the system calls when it makes the sheet again (a turn, a restored process).
     * The caller's lists and listener are not kept, so such a sheet closes at once (onCreate).
     */
    constructor() : this(AccountInputType.INPUT, NoSelection, emptyList(), emptyList(), false, null, null)

    /**
     * A listener that ignores every callback, used only by the no-argument constructor.
     */
    private object NoSelection : CurrencySelectListener {
        override fun onCancel() {}
        override fun onInputCurrencySelected(inputType: AccountInputType, currencyEnum: CurrencyEnum) {}
        override fun onCryptoSelected(currencyEnum: CurrencyEnum) {}
        override fun onExternalAccountSelected(inputType: AccountInputType, currencyEnum: CurrencyEnum, item: ListItem.ExternalAccountItem) {}
    }

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var selectAccountAdapter: DropdownAdapter

    interface CurrencySelectListener {
        fun onCancel()
        fun onInputCurrencySelected(inputType: AccountInputType, currencyEnum: CurrencyEnum)
        fun onCryptoSelected(currencyEnum: CurrencyEnum)
        fun onExternalAccountSelected(inputType: AccountInputType, currencyEnum: CurrencyEnum, item: ListItem.ExternalAccountItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: CurrencySelectorBinding = CurrencySelectorBinding.inflate(inflater, container, false)
        binding.title.setText(getString(inputType.labelResId))

        binding.subtitle.apply {
            // Qualified because, inside apply, an unqualified inputType would resolve to the
            // TextView's own inputType property. A null resource hides the subtitle, as for INPUT.
            val titleResId: Int? = this@SelectCurrencyFragment.inputType.getTitleResId(includeBank)
            if (titleResId == null) {
                visibility = View.GONE
            } else {
                setText(getString(titleResId))
            }
        }

        selectAccountAdapter = DropdownAdapter(inputType, currencyClickListener)
        binding.tradeInputOptions.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.tradeInputOptions.adapter = selectAccountAdapter
        // INPUT builds rows from currencies and ignores items; the other types build from items
        // and ignore currencies.
        val submittedList: List<DropdownItem> =
            when (inputType) {
                // The label is the localized name followed by the code in parentheses, so name N
                // with code C gives "N (C)".
                AccountInputType.INPUT -> currencies.map { currencyEnum: CurrencyEnum ->
                    DropdownItem.InputCurrencyItem(
                        currencyEnum,
                        "${getString(
                            currencyEnum.nameResId
                        )
                        } (${currencyEnum.code})",
                        currencyEnum.drawableResource,
                        inputType,
                        currencyEnum.code == selectedCurrency?.code
                    )
                }
                // SOURCE keeps every item in order, headers, info and links included. The
                // exhaustive when over the sealed ListItem turns a new subclass into a compile
                // error here.
                AccountInputType.SOURCE -> items.map { listItem ->
                    when (listItem) {
                        is ListItem.CryptoItem -> buildCryptoRow(listItem)
                        is ListItem.ExternalAccountItem -> DropdownItem.ExternalAccountItem(
                            listItem,
                            inputType,
                            selected = listItem.acctId == selectedAccountId
                        )
                        is ListItem.HeaderItem -> DropdownItem.HeaderItem(listItem, inputType)
                        is ListItem.InfoItem -> DropdownItem.InfoItem(listItem, inputType)
                        is ListItem.LinkItem -> DropdownItem.LinkItem(listItem, inputType)
                    }
                }
                AccountInputType.TARGET -> {
                    // TARGET and TRANSFER list only crypto holdings; accounts, headers, info and
                    // link items are dropped.
                    val cryptoItems = items.filterIsInstance<ListItem.CryptoItem>()
                    cryptoItems.map { item: ListItem.CryptoItem -> buildCryptoRow(item) }
                }
                AccountInputType.TRANSFER -> {
                    val cryptoItems = items.filterIsInstance<ListItem.CryptoItem>()
                    cryptoItems.map { item: ListItem.CryptoItem -> buildCryptoRow(item) }
                }
            }
        // An empty source list yields a sheet with no rows.
        selectAccountAdapter.submitList(submittedList)
        return binding.root
    }

    /**
     * Formats the amount with formatNumberDefaults and keeps the caller's USD string as given. The
     * row is marked selected when its currency code matches selectedCurrency, so with a null
     * selection no row is marked.
     */
    private fun buildCryptoRow(item: ListItem.CryptoItem): DropdownItem.CryptoItem {
        return DropdownItem.CryptoItem(
            item,
            getString(item.currency.nameResId),
            item.amount.formatNumberDefaults(),
            item.amountToUsd,
            item.currency.drawableResource,
            this@SelectCurrencyFragment.inputType,
            selected = item.currency.code == selectedCurrency?.code
        )
    }
}
