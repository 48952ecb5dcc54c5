/*
 * Hosts the withdraw navigation graph. onCreate reads the activity arguments from the Intent
 * extras, inflates withdraw_nav, and sets the graph's start destination from those arguments. It
 * passes the currency, the safe balance and the start destination id to that destination as start
 * arguments. The toolbar in the binding becomes the action bar, and the showToolbar, hideToolbar,
 * configureActionBar and setTitle overrides drive it. The home button walks back through the graph
 * before closing the activity.
 */
package com.elverex.rogue.withdraw.view

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.navigation.NavArgsLazy
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.databinding.NavBaseBinding
import app.withdraw.WithdrawActivityArgs
import app.withdraw.WithdrawBaseActivity
import com.elverex.mobile.R
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.view.BaseFragment
import java.io.Serializable

class WithdrawActivity : WithdrawBaseActivity() {

    /**
     * Parsed on first access to value, which happens in onCreate; a missing Intent or missing
     * extras throws IllegalStateException, so the activity must be started with its arguments in
     * the extras.
     */
    private val argsLazy: NavArgsLazy<WithdrawActivityArgs> =
        NavArgsLazy(WithdrawActivityArgs::class) {
            val intent = this.intent
                ?: throw IllegalStateException("Activity $this has a null Intent")
            intent.extras
                ?: throw IllegalStateException("Activity $this has null extras in $intent")
        }

    lateinit var binding: NavBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NavBaseBinding.inflate(layoutInflater, null, false)

        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager
                .findFragmentById(R.id.nav_host) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.withdraw_nav)
        // The start destination has to be on the graph before setGraph below, because setGraph
        // opens that destination straight away.
        graph.setStartDestination(argsLazy.value.startDestinationId)
        val navController = navHostFragment.navController
        val args = argsLazy.value
        // Start arguments of the withdraw graph
        val startArgs = Bundle()
        // The currency is stored as Parcelable if CurrencyEnum implements it, else as
        // Serializable, which every Kotlin enum is; the keys are the same ones the fragments put
        // when navigating onward.
        if (Parcelable::class.java.isAssignableFrom(CurrencyEnum::class.java)) {
            startArgs.putParcelable("withdrawCurrency", args.withdrawCurrency as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(CurrencyEnum::class.java)) {
                throw UnsupportedOperationException(
                    CurrencyEnum::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            startArgs.putSerializable("withdrawCurrency", args.withdrawCurrency as Serializable)
        }
        startArgs.putString("nvhSafeBalance", args.nvhSafeBalance)
        startArgs.putInt("startDestinationId", args.startDestinationId)
        navController.setGraph(graph, startArgs)
        // Title display is turned off, so a title appears only through setTitle writing to the
        // toolbar's own text view.
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    fun setTitle(title: String) {
        binding.toolbar.titleText.text = title
    }

    override fun showToolbar(overlay: Boolean) {
        binding.toolbar.root.visibility = View.VISIBLE
        super.showToolbar(overlay)
    }

    override fun hideToolbar(groupOnly: Boolean) {
        binding.toolbar.root.visibility = View.GONE
        super.hideToolbar(groupOnly)
    }

    override fun configureActionBar(
        visible: Boolean,
        navigateUp: Boolean,
        fragment: BaseFragment
    ) {
        // Both the up arrow and the home icon follow navigateUp alone.
        supportActionBar?.setDisplayHomeAsUpEnabled(navigateUp)
        supportActionBar?.setDisplayShowHomeEnabled(navigateUp)
    }

    override fun clearMessage() {}

    override fun showMessage(message: String, error: Boolean, position: Int?) {}

    override fun showError(message: String) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // navigateUp returns false at the graph's start destination, so the activity finishes
            // there; super is still called and its result returned in every case.
            if (!Navigation.findNavController(this, R.id.nav_host).navigateUp()) finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
