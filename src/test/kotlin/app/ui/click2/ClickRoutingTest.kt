/*
 * Checks that the merged click dispatchers decide what a click does by the constructor used to
 * build them. The cases are a callback taking the view, a callback taking nothing, a null
 * callback, and dispatchers built from a currency listener with a picked row. Every dispatcher is
 * clicked with the same bare View, and the test records what reached the callbacks or the
 * listener.
 */
package app.ui.click2

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.binding.AccountInputType
import app.binding.DropdownItem
import app.binding.ListItem
import app.binding.SelectCurrencyFragment
import app.clicks.ClickActionListener
import com.elverex.rogue.common.model.CurrencyEnum
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.clicks2.ClickDispatcher as PairClickDispatcher

/** The merged click dispatchers route each click by the constructor that built them. */
@RunWith(RobolectricTestRunner::class)
class ClickRoutingTest {

    private val view = View(ApplicationProvider.getApplicationContext())

    @Test
    fun functionsRunAndANullFunctionIsANoOp() {
        var clicked: View? = null
        var ran = 0
        val withView: (View) -> Unit = { v -> clicked = v }
        val withoutView: () -> Unit = { ran++ }
        ClickDispatcher(withView).onClick(view)
        ClickDispatcher(withoutView).onClick(view)
        // The cast selects the constructor taking a nullable no-argument function; clicking that
        // dispatcher then does nothing.
        ClickDispatcher(null as (() -> Unit)?).onClick(view)
        assertSame(view, clicked)
        // ran is 1, not 2: only the no-argument dispatcher called it, and the null one added
        // nothing.
        assertEquals(1, ran)
    }

    @Test
    fun pickedRowsReachTheCurrencyListener() {
        val picked = mutableListOf<String>()
        val listener = object : SelectCurrencyFragment.CurrencySelectListener {
            override fun onCancel() {}
            override fun onInputCurrencySelected(inputType: AccountInputType, currencyEnum: CurrencyEnum) {
                picked += "$inputType:${currencyEnum.code}"
            }
            override fun onCryptoSelected(currencyEnum: CurrencyEnum) {}
            override fun onExternalAccountSelected(inputType: AccountInputType, currencyEnum: CurrencyEnum, item: ListItem.ExternalAccountItem) {}
        }
        // Any currency other than DEFAULT works; the name btc only labels whichever currency comes
        // first.
        val btc = CurrencyEnum.values().first { it != CurrencyEnum.DEFAULT }
        // The app.clicks2 dispatcher, imported under another name, routes an input-currency row to
        // onInputCurrencySelected with the row's own input type, INPUT.
        PairClickDispatcher(listener, DropdownItem.InputCurrencyItem(btc, "", 0, AccountInputType.INPUT, false)).onClick(view)
        val crypto = ListItem.CryptoItem(btc, "name", BigDecimal.ONE, "1")
        // A crypto row clicked through ClickActionListener with SOURCE also ends at
        // onInputCurrencySelected, not onCryptoSelected, as the expected list shows.
        ClickActionListener(listener, AccountInputType.SOURCE, DropdownItem.CryptoItem(crypto, "", "", "", 0, AccountInputType.SOURCE, false)).onClick(view)
        assertEquals(listOf("INPUT:${btc.code}", "SOURCE:${btc.code}"), picked)
    }
}
