/*
 * Hosts the credit card payments navigation graph and controls the toolbar and status bar for its
 * fragments. onCreate inflates the layout and makes the included toolbar the action bar. It then
 * inflates the graph, sets its start destination from the navArgs-backed viewModel, and hands the
 * graph the account, autopay flag, start destination id and payment methods as arguments. The show
 * and hide overrides toggle the toolbar and, when asked, the status bar.
 */
package com.elverex.rogue.creditCard.payments.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import app.ui.click2.ClickHandler
import com.elverex.mobile.R
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.creditCard.model.CreditCardAccount
import app.databinding.ContainerBinding
import app.creditcard.payment.BaseHiltActivity
import app.creditcard.payment.CreditCardPaymentsArgs
import java.io.Serializable

class CreditCardPaymentsActivity : BaseHiltActivity() {

	private val viewModel: CreditCardPaymentsArgs by navArgs()
	private lateinit var binding: ContainerBinding

	/**
	 * Always hides the toolbar; the status bar is hidden only when showToolbar is true, through
	 * insetsController on API 30 and above and FLAG_FULLSCREEN below that.
	 */
	override fun hideSystemBars(showToolbar: Boolean) {
		binding.toolbarBinding.root.visibility = View.GONE
		if (showToolbar) {
			if (Build.VERSION.SDK_INT >= 30) {
				window.insetsController?.hide(WindowInsets.Type.statusBars())
			} else {
				window.setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN
				)
			}
		}
	}

	/**
	 * The error is shown only as the toolbar's title text.
	 */
	override fun showError(title: String) {
		binding.toolbarBinding.titleText.text = title
	}

	override fun onFullscreenChanged() {}

	override fun showMessage(
		message: String,
		isPersistent: Boolean,
		actionId: Int?
	) {
	}

	override fun showSystemBars(showToolbar: Boolean) {
		binding.toolbarBinding.root.visibility = View.VISIBLE
		//show controls
		if (showToolbar) {
			if (Build.VERSION.SDK_INT >= 30) {
				window.insetsController?.show(WindowInsets.Type.statusBars())
			} else {
				window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
			}
		}
	}

	/**
	 * Only allowNavigateBack is used, to toggle the up arrow; isVisible and fragment are ignored.
	 */
	override fun onFragmentVisibilityChanged(
		isVisible: Boolean,
		allowNavigateBack: Boolean,
		fragment: BaseFragment
	) {
		supportActionBar?.setDisplayHomeAsUpEnabled(allowNavigateBack)
		supportActionBar?.setDisplayShowHomeEnabled(allowNavigateBack)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The layout is inflated without a parent and then set as content; the nav host lookup
		// below needs that layout to be attached first.
		binding = DataBindingUtil.inflate(
			layoutInflater,
			R.layout.activity_credit_card_payments,
			null,
			false
		)
		setContentView(binding.root)
		setSupportActionBar(binding.toolbarBinding.toolbar)
		binding.toolbarBinding.toolbar.setNavigationOnClickListener(ClickHandler(this))
		supportActionBar?.setDisplayShowTitleEnabled(false)
		val navHostFragment =
			supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
		val navInflater = navHostFragment.navController.navInflater
		val graph = navInflater.inflate(R.navigation.credit_card_payments_nav)
		// The start destination has to be on the graph before setGraph runs, or the graph's
		// default start would be used.
		graph.setStartDestination(viewModel.startDestinationId)
		val arguments = Bundle()
		// The account is stored as Parcelable or Serializable, whichever the type supports
		if (Parcelable::class.java.isAssignableFrom(CreditCardAccount::class.java)) {
			arguments.putParcelable("account", viewModel.account)
		} else {
			// The check is on the class, not the instance, so when the type supports neither
			// interface it throws the same way on every launch.
			if (!Serializable::class.java.isAssignableFrom(CreditCardAccount::class.java)) {
				throw UnsupportedOperationException(
					CreditCardAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
				)
			}
			arguments.putSerializable("account", viewModel.account as Serializable)
		}
		arguments.putBoolean("isAutoPayEnable", viewModel.isAutoPayEnable)
		arguments.putInt("startDestinationId", viewModel.startDestinationId)
		arguments.putParcelableArray("paymentMethodsCc", viewModel.paymentMethodsCc)
		navHostFragment.navController.setGraph(graph, arguments)
	}
}
