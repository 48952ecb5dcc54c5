/*
 * Hosts the navigation graph and the shared screen chrome: the toolbar, the bottom navigation and
 * the message banner. Fragments drive that chrome through the overridden callbacks. onCreate
 * inflates the binding and picks the start destination from the intent extra before it calls
 * setGraph. Only the non-forced path installs the action bar and the bottom navigation listeners.
 * The banner is animated through messageContainer's transition: showMessage runs it to its end,
 * and onFullscreenChanged puts its progress back to 0.
 */
package com.elverex.rogue.common.view

import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.callback.SelectionListener
import app.databinding.MainBinding2
import app.ui.click2.ClickHandler
import app.ui2.HiltMainActivityBase
import app.ui2.MainActivityLongClickListener
import app.ui2.MainNavReselectListener
import com.elverex.mobile.R
import com.elverex.rogue.common.viewmodels.MainActivityViewModel
import com.elverex.rogue.creditCard.model.ApplicationStatusEnum

class MainActivity : HiltMainActivityBase() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onCreate, so every override that touches the views must run after that or it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainBinding2
    private val viewModel: MainActivityViewModel by viewModels()

    override fun onFullscreenChanged() {
        // A progress of 0 returns the banner's motion to its start state, undoing the
        // transitionToEnd in showMessage.
        binding.messageContainer.progress = 0f
    }

    override fun hideSystemBars(hide: Boolean) {
        binding.toolbarLayout.root.visibility = View.GONE
        super.hideSystemBars(hide)
    }

    override fun showError(title: String) {
        binding.toolbarLayout.titleText.text = title
    }

    override fun showMessage(message: String, hideIcon: Boolean, bgColor: Int?) {
        binding.messageBanner.setLabel(message)
        // The icon is only ever set GONE here, so passing false leaves its current visibility as
        // it is.
        if (hideIcon) {
            binding.messageBanner.iconView.visibility = View.GONE
        }
        if (bgColor != null) {
            // bgColor is a theme attribute id, not a color. resolveAttribute with resolveRefs true
            // puts the color resource that the attribute points to into r.resourceId, and getColor
            // then reads it; for example, MarketPricesFragment passes
            // R.attr.backgroundLightNegative.
            val r = TypedValue()
            theme.resolveAttribute(bgColor, r, true)
            binding.messageBanner.card.setCardBackgroundColor(ContextCompat.getColor(this, r.resourceId))
        }
        // The banner is animated in only after its label, icon and color are set.
        binding.messageContainer.transitionToEnd()
    }

    override fun showSystemBars(show: Boolean) {
        binding.toolbarLayout.root.visibility = View.VISIBLE
        super.showSystemBars(show)
    }

    override fun onFragmentVisibilityChanged(
        hasNavBar: Boolean,
        hasActionBar: Boolean,
        fragment: BaseFragment,
    ) {
        // Recomputed on every fragment change, the credit card tab is visible only while the
        // stored application status equals ACCOUNT_CREATED.
        binding.bottomNavigation.menu.findItem(R.id.creditCardDashboardFragment)
            .isVisible = viewModel.applicationStatus.applicationStatus ==
            ApplicationStatusEnum.ACCOUNT_CREATED
        binding.bottomNavigation.visibility = when (hasNavBar) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        // The up arrow and the home icon both follow hasActionBar.
        supportActionBar?.setDisplayHomeAsUpEnabled(hasActionBar)
        supportActionBar?.setDisplayShowHomeEnabled(hasActionBar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val inflater = navHost.navController.navInflater

        val graph = inflater.inflate(R.navigation.nav_graph)

        // When the force-update flag is set, the start screen is the update screen and the toolbar
        // is hidden, and none of the action bar or bottom navigation listeners are installed.
        if (intent.extras != null && intent.getBooleanExtra("SHOULD_FORCE_UPDATE", false)) {
            graph.setStartDestination(R.id.forceUpdateFragment)
            binding.toolbarLayout.root.visibility = View.GONE
        } else {
            graph.setStartDestination(R.id.transitionLoadingFragment)
            setSupportActionBar(binding.toolbarLayout.toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            binding.toolbarLayout.toolbar.setNavigationOnClickListener(ClickHandler(this))
            val navController = navHost.navController
            // The item-selected listener set next replaces the one that setupWithNavController
            // installs, so these two calls must stay in this order.
            binding.bottomNavigation.setupWithNavController(navController)
            with(binding.bottomNavigation) {
                setOnNavigationItemSelectedListener(
                    SelectionListener(
                        this,
                        this@MainActivity,
                        navController,
                    ),
                )
                setOnNavigationItemReselectedListener(
                    MainNavReselectListener.INSTANCE,
                )
                // Each bottom navigation item view carries its menu item's id, so findViewById
                // reaches every tab, and all of them get the same shared long-click listener.
                for (index in 0 until menu.size()) {
                    findViewById<View>(menu[index].itemId).setOnLongClickListener(
                        MainActivityLongClickListener.INSTANCE,
                    )
                }
            }
        }

        val navController = navHost.navController
        // The graph is set only after its start destination is chosen, so navigation opens at the
        // screen picked above rather than at the graph's default.
        navController.setGraph(graph, null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home (up) button navigates up within nav_host, and the item then still falls
                // through to super.
                Navigation.findNavController(
                    this,
                    R.id.nav_host,
                ).navigateUp()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
