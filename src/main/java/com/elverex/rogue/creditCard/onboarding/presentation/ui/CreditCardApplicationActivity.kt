/*
 * Hosts the credit card application navigation graph under a toolbar that serves as the action
 * bar. onCreate picks the graph's start destination from the launch arguments and passes those
 * arguments on to that destination. Fragments then call back into the progress, title, action bar
 * and loading methods to adjust the toolbar, status bar and enabled state. The close menu item
 * finishes the activity, and the home button acts as back. The private extensions at the end map
 * binding fields to the names this class uses.
 */
package com.elverex.rogue.creditCard.onboarding.presentation.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.elverex.mobile.R
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.creditCard.onboarding.data.CreditCardProductInfo
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OnboardingStepBinding as ActivityCcApplicationBinding
import app.creditcard.onboarding.CreditCardApplicationActivityArgs
import app.creditcard.onboarding.HiltOnboardingActivity
import java.io.Serializable

class CreditCardApplicationActivity : HiltOnboardingActivity() {
    /**
     * Read lazily from the launching intent's extras the first time they are accessed.
     */
    val args: CreditCardApplicationActivityArgs by navArgs()

    /**
     * Assigned in onCreate; calling the toolbar or loading methods before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCcApplicationBinding

    override fun hideProgress(hideStatusBar: Boolean) {
        // The toolbar is hidden whatever hideStatusBar is; the flag decides only whether the
        // status bar goes too.
        binding.toolbarLayout.root.visibility = View.GONE
        if (hideStatusBar) {
            // API 30 and later hide the status bar through WindowInsetsController; older versions
            // use the full-screen window flag instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.window.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    override fun setToolbarTitle(title: String) {
        binding.toolbarLayout.title.text = title
    }

    override fun showProgress(showStatusBar: Boolean) {
        // Mirrors hideProgress: the toolbar always returns, and the status bar returns only when
        // showStatusBar is true.
        binding.toolbarLayout.root.visibility = View.VISIBLE
        if (showStatusBar) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.window.insetsController?.show(WindowInsets.Type.statusBars())
            } else {
                this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    override fun updateActionBar(showActionBar: Boolean, showBackButton: Boolean, fragment: BaseFragment) {
        // The up arrow's display and its enabled state follow the same flag, so it never shows
        // disabled or works while hidden.
        supportActionBar?.setDisplayHomeAsUpEnabled(showBackButton)
        supportActionBar?.setHomeButtonEnabled(showBackButton)
    }

    fun setLoading(loading: Boolean) {
        binding.isEnabled = loading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCcApplicationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        // The title is drawn in the toolbar's own text view by setToolbarTitle, so the action
        // bar's built-in title is turned off to avoid showing it twice.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Throws ClassCastException if the nav_host container does not hold a NavHostFragment.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val inflater = host.navController.navInflater
        val graph = inflater.inflate(R.navigation.cc_application_nav)

        // Onboarding wins over an offer. With isFromOnboarding true the flow starts at identity
        // verification even if an offer is present. With it false and no offer it starts at the
        // overview. With it false and an offer it starts at the product offer screen.
        val startDestination = if (args.isFromOnboarding) R.id.verifyIdentityFragment
        else if(args.productOffer == null) R.id.applicationOverviewFragment else R.id.productOfferFragment

        // Must come before setGraph, because setting the graph navigates straight to its start
        // destination.
        graph.setStartDestination(startDestination)

        // Pass the activity arguments on to the start destination
        val bundle = Bundle()
        // Chosen at runtime by whichever interface CreditCardProductInfo implements, with
        // Parcelable checked first. If it implements neither, the productOffer key is left out of
        // the bundle.
        if (Parcelable::class.java.isAssignableFrom(CreditCardProductInfo::class.java)) {
            bundle.putParcelable("productOffer", args.productOffer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardProductInfo::class.java)) {
            bundle.putSerializable("productOffer", args.productOffer as Serializable?)
        }
        bundle.putBoolean("isFromOnboarding", args.isFromOnboarding)
        // The bundle becomes the start destination's arguments, so that fragment reads
        // productOffer and isFromOnboarding under these keys.
        host.navController.setGraph(graph, bundle)
    }

    override fun hideMessage() {
    }

    override fun showMessage(message: String, isError: Boolean, duration: Int?) {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                // Ends the whole application flow at once, rather than stepping back through the
                // navigation stack.
                finish()
            }
            // The toolbar's up arrow behaves like the system back button.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}

/* OnboardingStepBinding under the names this activity uses. */
private val ActivityCcApplicationBinding.toolbarLayout: app.databinding.ToolbarBinding
    get() = toolbar

/**
 * Backed by the layout's enabled variable; the getter treats null as false.
 */
private var ActivityCcApplicationBinding.isEnabled: Boolean
    get() = mEnabled == true
    set(value) {
        setEnabled(value)
    }

private val app.databinding.ToolbarBinding.title: android.widget.TextView
    get() = titleText
