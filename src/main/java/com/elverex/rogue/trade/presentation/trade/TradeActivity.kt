/*
 * Hosts the trade screen. onCreate inflates the layout binding, hands the three activity-scoped
 * view models to TradeCurrencySelector, records a screen event and seeds the shared form's target
 * currency from the launch argument, then installs the footer toolbar as the action bar. The
 * overridden hooks act on that binding: they hide or show the footer with the system bars, put
 * error titles into the toolbar title, and fill the header banner before animating the motion
 * layout to its end. Any hook that touches binding needs onCreate to have run first, since binding
 * is lateinit.
 */
package com.elverex.rogue.trade.presentation.trade

import app.analytics.AnalyticsTracker as AnalyticsProvider
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.navArgs
import com.elverex.rogue.common.data.viewbinding.DashboardViewModel
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel
import app.databinding.AbstractMainLayoutBinding
import app.databinding.ProgressCardBinding2
import app.databinding.ToolbarBinding
import javax.inject.Inject
import mu.KLogging as LoggerProvider
import app.trade.TradeCurrencySelector
import app.trade2.TradeActivityArgs
import app.trade2.TradeActivityBase

class TradeActivity : TradeActivityBase() {

    companion object : LoggerProvider()

    /**
     * Each view model is created lazily on first access and is kept by this activity across
     * configuration changes.
     */
    private val sharedViewModel: TradeSharedViewModel by viewModels()
    private val tradeViewModel: TradeViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by viewModels()

    private lateinit var binding: AbstractMainLayoutBinding

    @Inject
    internal lateinit var analyticsProvider: AnalyticsProvider

    /**
     * The value is read lazily from the intent extras on first access in onCreate, and throws if
     * the activity was started without extras.
     */
    private val tradeArgs = navArgs<TradeActivityArgs>()

    override fun onFullscreenChanged() {
        // Progress 0 puts the motion layout back at its start state, undoing the transitionToEnd
        // that showMessage runs to reveal the banner.
        binding.mcl.progress = 0.0f
    }

    override fun hideSystemBars(animate: Boolean) {
        // The footer toolbar follows the system bars: gone here, visible again in showSystemBars.
        binding.mainFooter.root.visibility = View.GONE
        super.hideSystemBars(animate)
    }

    override fun showError(title: String) {
        // Errors go to the toolbar's title text, not to the header banner used by showMessage.
        binding.mainFooter.buttonSpan2.text = title
    }

    override fun showMessage(message: String, hideIcon: Boolean, backgroundColorId: Int?) {
        binding.mainHeader.setLabel(message)

        // Nothing here sets the icon visible again, so once one call hides it, a later call with
        // hideIcon false leaves it hidden.
        if (hideIcon) {
            binding.mainHeader.iconLockSpan.visibility = View.GONE
        }

        // backgroundColorId is a theme attribute, not a color. It is resolved against the current
        // theme, and the resource id it points to is then loaded as a color. Null keeps the card's
        // current background.
        backgroundColorId?.let { bgColorId ->
            val typedValue = TypedValue()
            this.theme.resolveAttribute(bgColorId, typedValue, true)
            binding.mainHeader.headerSpan1.setCardBackgroundColor(ContextCompat.getColor(this, typedValue.resourceId))
        }

        binding.mcl.transitionToEnd()
    }

    override fun showSystemBars(animate: Boolean) {
        binding.mainFooter.root.visibility = View.VISIBLE
        super.showSystemBars(animate)
    }

    override fun onFragmentVisibilityChanged(
        showTransactionDetail: Boolean,
        showBackToCollateralDetails: Boolean,
        fragment: BaseFragment
    ) {
        // The Up arrow shows only when showBackToCollateralDetails is true.
        supportActionBar?.setDisplayHomeAsUpEnabled(showBackToCollateralDetails)
        supportActionBar?.setDisplayShowHomeEnabled(showBackToCollateralDetails)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation must come before setContentView and before any hook reads binding.
        binding = AbstractMainLayoutBinding.inflate(layoutInflater)

        // The selector receives all three view models, and its instance is not stored here.
        TradeCurrencySelector(tradeViewModel, sharedViewModel, dashboardViewModel)

        setContentView(binding.root)

        analyticsProvider.screen("trade_detail")

        // The buyCurrency from the launch arguments becomes the shared form's target currency.
        val query = tradeArgs.value.buyCurrency

        sharedViewModel.formState.setTargetCurrency(query)

        setSupportActionBar(binding.mainFooter.toolbarMenuSpan)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    // The layout's parts under the names this screen uses: the motion layout around the message
    // banner, the toolbar (footer) and the banner (header).
    private val AbstractMainLayoutBinding.mcl get() = motionLayout
    private val AbstractMainLayoutBinding.mainFooter get() = footer
    private val AbstractMainLayoutBinding.mainHeader get() = header
    private val ToolbarBinding.buttonSpan2 get() = titleText
    private val ToolbarBinding.toolbarMenuSpan get() = toolbar
    private val ProgressCardBinding2.iconLockSpan get() = iconView
    private val ProgressCardBinding2.headerSpan1 get() = card

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is handled like Back, and the item is still passed to super, whose result is
        // returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
