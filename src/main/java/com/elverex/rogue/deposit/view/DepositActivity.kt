/*
 * Hosts the deposit flow. onCreate inflates a layout that holds a toolbar include and a
 * NavHostFragment, then starts the deposit_nav graph with the activity's own APYInfoCrypto
 * argument as the start destination's argument. The base-class toolbar hooks show or hide the
 * include and write errors into its title, while the message hooks do nothing here. The Up button
 * navigates back within the graph and finishes the activity when there is nothing left to pop.
 */
package com.elverex.rogue.deposit.view

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import app.deposit.ui.DepositActivityArgs
import app.deposit.ui.HiltDepositActivity
import com.elverex.mobile.R
import app.databinding.FragmentContainerBinding
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.deposit.model.APYInfoCrypto
import java.io.Serializable

class DepositActivity : HiltDepositActivity() {

    val args by navArgs<DepositActivityArgs>()

    lateinit var binding: FragmentContainerBinding

    /**
     * The error title goes into the toolbar include's titleText, the same place the screen title
     * is shown.
     */
    override fun showError(title: String) {
        with(binding) {
            containerInclude.titleText.text = title
        }
    }

    /**
     * The include is hidden before the base class runs its own toolbar hide; showToolbar reverses
     * this in the same order.
     */
    override fun hideToolbar(animate: Boolean) {
        binding.containerInclude.root.visibility = View.GONE
        super.hideToolbar(animate)
    }

    override fun showToolbar(animate: Boolean) {
        binding.containerInclude.root.visibility = View.VISIBLE
        super.showToolbar(animate)
    }

    override fun showMessage(message: String, clickable: Boolean, duration: Int?) {
        // no op
    }

    override fun clearMessage() {
        // no op
    }

    /**
     * Only the home/up button is switched on or off, following showUp.
     */
    override fun configureActionBar(animate: Boolean, showUp: Boolean, fragment: BaseFragment) {
        supportActionBar?.setHomeButtonEnabled(showUp)
        supportActionBar?.setDisplayShowHomeEnabled(showUp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController.let {
            val graph = it.navInflater.inflate(R.navigation.deposit_nav)
            val crypto = args.apyInfoCrypto
            // Start arguments for the deposit graph
            val bundle = Bundle()
            // The crypto is stored under the key "apyInfoCrypto": as a Parcelable if its class
            // allows it, otherwise as a Serializable. A class that is neither makes onCreate
            // throw.
            if (Parcelable::class.java.isAssignableFrom(APYInfoCrypto::class.java)) {
                bundle.putParcelable("apyInfoCrypto", crypto as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(APYInfoCrypto::class.java)) {
                    throw UnsupportedOperationException(
                        APYInfoCrypto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("apyInfoCrypto", crypto as Serializable)
            }
            it.setGraph(graph, bundle)
        }
        val toolbar = binding.containerInclude.toolbar
        setSupportActionBar(toolbar)
        // The action bar's own title is switched off, so text appears only through the include's
        // titleText.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // If navigateUp finds nothing to pop, the activity finishes; the super call runs in
            // either case.
            android.R.id.home -> if (!findNavController(R.id.nav_host).navigateUp()) {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
