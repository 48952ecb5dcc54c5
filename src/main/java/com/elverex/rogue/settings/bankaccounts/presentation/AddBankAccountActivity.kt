/*
 * Hosts the bank-account flow in nav_host under a toolbar that acts as the action bar. The default
 * title is hidden and the toolbar_title view is used instead, and showError writes into that same
 * view.
 */
package com.elverex.rogue.settings.bankaccounts.presentation

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.bankaccount.ui.AddBankAccountActivityBase
import com.elverex.mobile.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * Adds a bank account as a payment method of the card: the account's details, their review and
 * the confirmation.
 */
class AddBankAccountActivity : AddBankAccountActivityBase() {

    override fun showError(title: String) {
        findViewById<TextView>(R.id.toolbar_title).text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_bank_account)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Shows the up arrow, whose tap reaches onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val navHost = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
            // Up moves back within the nav graph. navigateUp returns false at the start
            // destination, and then the activity finishes instead.
            if (!navHost.navController.navigateUp()) finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
