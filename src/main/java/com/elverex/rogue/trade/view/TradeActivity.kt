/*
 * Hosts the trade screen. onCreate inflates the view binding, logs an analytics event, copies the
 * navigation-arg currency into the shared trade view model's transaction, and installs the toolbar
 * as the action bar. The overrides the base activity calls for loading, title and message changes
 * then edit that binding's toolbar and banner, so they depend on onCreate having run first.
 */
package com.elverex.rogue.trade.view

import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.navArgs
import com.elverex.mobile.R
import com.elverex.rogue.common.data.viewbinding.DashboardViewModel
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.trade.viewmodel.TradeSharedViewModel
import mu.KLogging as ActivityCompanion
import e9.BaseActivity
import e9.TradeArgs
import f9.TradeCoordinator
import s7.ActivityTradeBinding
import app.analytics.AnalyticsTracker
import androidx.core.content.ContextCompat
import javax.inject.Inject

class TradeActivity : BaseActivity() {
    /**
     * Assigned only in onCreate; the overrides that read it throw if called earlier.
     */
    lateinit var binding: ActivityTradeBinding
    @Inject
    lateinit var analyticsProvider: AnalyticsTracker
    private val tradeViewModel: TradeSharedViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by viewModels()

    // navigation args read from the intent extras
    private val args: TradeArgs by navArgs()

    override fun resetProgress() {
        binding.messageLayout.b(0f)
    }

    /**
     * Toolbar visibility is switched before the base class handles loading, and showLoading
     * reverses it.
     */
    override fun hideLoading(animate: Boolean) {
        binding.toolbarLayout.root.visibility = View.GONE
        super.hideLoading(animate)
    }

    override fun setTitle(title: String) {
        binding.toolbarLayout.toolbarTitle.text = title
    }

    override fun showMessage(message: String, hideButton: Boolean, backgroundAttr: Int?) {
        binding.messageBanner.setMessage(message)
        // When hideButton is false, the button's visibility is left unchanged, so a button hidden
        // by an earlier call stays hidden.
        if (hideButton) {
            binding.messageBanner.actionButton.visibility = View.GONE
        }
        // The attribute must resolve to a colour resource reference, because its resourceId is
        // passed straight to getColor.
        if (backgroundAttr != null) {
            val bgValue = TypedValue()
            theme.resolveAttribute(backgroundAttr, bgValue, true)
            binding.messageBanner.messageCard.setCardBackgroundColor(ContextCompat.getColor(this, bgValue.resourceId))
        }
        binding.messageLayout.o()
    }

    override fun showLoading(animate: Boolean) {
        binding.toolbarLayout.root.visibility = View.VISIBLE
        super.showLoading(animate)
    }

    override fun setActionBarState(visible: Boolean, homeEnabled: Boolean, fragment: BaseFragment) {
        // supportActionBar stays null until onCreate calls setSupportActionBar, so these calls do
        // nothing before then.
        supportActionBar?.setDisplayHomeAsUpEnabled(homeEnabled)
        supportActionBar?.setHomeButtonEnabled(homeEnabled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTradeBinding.inflate(layoutInflater)
        val tradeCoordinator = TradeCoordinator(tradeViewModel, dashboardViewModel)
        setContentView(binding.root)

        analyticsProvider.trackEvent("trade_detail")

        // initialize target currency
        tradeViewModel.tradeTransaction.targetCurrency = args.currency

        setSupportActionBar(binding.toolbarLayout.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as back, and the item is still passed to the base class.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object : ActivityCompanion()
}
