/*
 * Hosts the bank-accounts navigation graph under a toolbar that has its own title view. onCreate
 * inflates the graph and chooses its start destination from the launch arguments. It then hands
 * the graph the same intent extras, so the start fragment reads them as its arguments. Up
 * navigation steps back through the graph and closes the activity once there is nothing left to
 * pop. showError writes the given text into the toolbar title view instead of showing a message.
 */
package com.elverex.rogue.settings.bankaccounts.presentation

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.bankaccount.ui.BankAccountsActivityArgs
import app.bankaccount.ui.HiltComponentActivity
import com.elverex.mobile.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * The bank accounts of settings (hasAcceptedCreditCardOffer): the choice between the accounts
 * linked for deposits and withdrawals and, for card holders, the card's payment accounts.
 */
class BankAccountsActivity : HiltComponentActivity() {

    /**
     * Parsed on first use; a launch without extras is parsed from an empty Bundle rather than from
     * null.
     */
    val args by lazy { BankAccountsActivityArgs.fromBundle(intent.extras ?: Bundle()) }

    override fun showError(title: String) {
        findViewById<TextView>(R.id.toolbar_title).text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_accounts)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        // The toolbar_title TextView carries the title, so the action bar's own title is hidden.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // Without the card there is only one kind of bank account, so its list opens directly.
        val graph = navHost.navController.navInflater.inflate(R.navigation.bank_accounts_nav)
        // The start destination must be changed before setGraph, because the graph is fixed once
        // it is set.
        if (!args.hasAcceptedCreditCardOffer) graph.setStartDestination(R.id.linkedAccountsFragment)
        // Passing intent.extras here makes them the arguments of whichever fragment starts the
        // graph.
        navHost.navController.setGraph(graph, intent.extras)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val navHost = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
            // navigateUp returns false at the graph's start destination, so Up then finishes the
            // activity.
            if (!navHost.navController.navigateUp()) finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
