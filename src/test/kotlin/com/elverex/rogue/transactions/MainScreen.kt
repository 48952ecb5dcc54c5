/*
 * Opens MainActivity as a signed-in customer and gets past whatever the app shows before the
 * dashboard, then returns the activity on the dashboard. Every step reads the nav controller's
 * current destination and waits with idleUntil. The steps therefore run in this order: the terms,
 * then the product offer, then the biometric offer.
 */
package com.elverex.rogue.transactions

import androidx.navigation.fragment.NavHostFragment
import com.elverex.mobile.R
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.deposit.Screens.idleUntil
import com.elverex.rogue.deposit.Screens.mainAs

/**
 * The main screen as a signed-in customer reaches the dashboard (as DashboardTest does): the updated terms are
 * accepted, the product offer is skipped and the biometric offer dismissed, so the screens under test open over the dashboard.
 */
object MainScreen {

    fun navHost(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    /**
     * This is null while the nav graph has no current destination, and null matches none of the
     * ids below.
     */
    private fun destination(main: MainActivity) = navHost(main).navController.currentDestination?.id

    fun dashboardAs(email: String): MainActivity {
        // The attribution SDK must not start a session in tests (no install-referrer library).
        io.branch.referral.Branch.expectDelayedSessionInitialization(true)
        val main = mainAs(email)
        // Any of the three screens may come first, so the wait accepts each of them.
        idleUntil("the dashboard or an offer before it") {
            destination(main) in listOf(R.id.chooseYourProductFragment, R.id.updateTermsFragment, R.id.dashboardFragment)
        }
        if (destination(main) == R.id.updateTermsFragment) {
            main.findViewById<com.elverex.rogue.common.view.ProgressButton>(R.id.btn_accept).binding.actionButton.performClick()
            idleUntil("the terms accepted") { destination(main) != R.id.updateTermsFragment }
        }
        if (destination(main) == R.id.chooseYourProductFragment) {
            com.elverex.rogue.deposit.Screens.clickText(main, "Skip for now")
        }
        idleUntil("the dashboard") {
            // The biometric offer can appear at any point during this wait. Popping it each time
            // it shows brings the dashboard back.
            if (destination(main) == R.id.enableBiometricFragment) navHost(main).navController.popBackStack()
            destination(main) == R.id.dashboardFragment
        }
        return main
    }
}
