/*
 * Hosts the onboarding navigation graph inside a toolbar layout and routes system events into it.
 * onCreate sets the graph, passing the "customer" intent extra to the start destination when it
 * exists. Without that extra, it starts the product availability check and observes its result.
 * Back presses are ignored unless allowBackNavigation is true, and the close menu item appears
 * only when showCloseMenu is true. Activity results go to the nav host's first child fragment when
 * that fragment is a VerifyIdentityFragment.
 */
package com.elverex.rogue.onboarding.presentation.common

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.callback.ResourceDispatcher
import com.elverex.mobile.R
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.onboarding.presentation.verifyIdentity.VerifyIdentityFragment
import app.databinding.ToolbarFragmentBinding
import app.onboarding.GeneratedComponentActivity
import app.onboarding.OnboardingStateObserver
import app.support2.FragmentResultHelper.hideKeyboard

class OnboardingActivity : GeneratedComponentActivity() {

  /**
   * Created lazily on first access and kept across configuration changes by the activity's
   * ViewModelStore.
   */
  val viewModel by viewModels<OnboardingViewModel>()

  lateinit var binding: ToolbarFragmentBinding

  /**
   * Read only in onCreateOptionsMenu, so a change shows only after the options menu is rebuilt.
   */
  var showCloseMenu = false

  /**
   * Defaults to false, so both system back and the toolbar home button do nothing until it is set.
   */
  var allowBackNavigation = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ToolbarFragmentBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(false)

    // Below API 23 the status and navigation bars both take the theme's primaryA color. From API
    // 23 on, the window colors are left as the theme sets them.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      val outValue = TypedValue()
      // With resolveRefs true, outValue.resourceId holds the color resource that primaryA points
      // to, which getColor then resolves.
      theme.resolveAttribute(
          R.attr.primaryA, outValue, true)
      window.statusBarColor =
          ContextCompat.getColor(this, outValue.resourceId)
      window.navigationBarColor = window.statusBarColor
    }

    // The start destination receives the customer under "customer" when the extra exists, and an
    // empty Bundle otherwise.
    getNavController().setGraph(
        R.navigation.nav_graph_onboarding,
        if (hasCustomer()) bundleOf(
            "customer" to intent.getParcelableExtra<Parcelable>("customer")
        ) else Bundle())

    // Only a launch without a customer runs the availability check, in the view model's scope.
    // availabilityResult is dispatched through ResourceDispatcher for as long as this activity's
    // lifecycle allows.
    if (!hasCustomer()) {
      viewModel.shouldShowProductAvailabilityUseCase.invoke(
          Unit, viewModel.viewModelScope, OnboardingStateObserver(viewModel))
      viewModel.availabilityResult.observe(this, ResourceDispatcher(this))
    }
    val customer = intent.getParcelableExtra<Customer>("customer")
    if (customer != null) {
      val id = customer.id
      // An empty id becomes "anon", so "" gives "anon" while "42" stays "42".
      val userKey = if (id.isEmpty()) "anon" else id
      FeatureFlags.updateUserKey(userKey)
    }
  }

  // Tapping outside the focused text field clears its focus and hides the keyboard
  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Only the first touch of a gesture is checked, not moves or lifts.
    if (ev.action == MotionEvent.ACTION_DOWN) {
      val v = currentFocus
      if (v is EditText) {
        val outRect = Rect()
        v.getGlobalVisibleRect(outRect)
        // Raw screen coordinates are compared against the field's on-screen rectangle, so a tap
        // inside the field keeps the focus.
        if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
          v.clearFocus()
          hideKeyboard(v)
        }
      }
    }
    // The event is always passed on, so the tapped view still receives it.
    return super.dispatchTouchEvent(ev)
  }

  override fun onBackPressed() {
    if (allowBackNavigation) super.onBackPressed()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The home button goes through onBackPressed, so it also obeys allowBackNavigation.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    } else if (item.itemId == R.id.action_close) {
      finish()
      // Called right after finish, this sets the exit animation to slide the screen out toward the
      // bottom.
      overridePendingTransition(R.anim.wait_anim, R.anim.slide_out_bottom)
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    return if (showCloseMenu) {
      menuInflater.inflate(R.menu.menu_close, menu)
      true
    } else {
      super.onCreateOptionsMenu(menu)
    }
  }

  /**
   * Reads the intent again on each call and is true only when the "customer" extra is present.
   */
  fun hasCustomer():Boolean {
    return intent.getParcelableExtra<Customer>("customer") != null
  }

  fun getNavController(): NavController {
    // The nav_host_onboarding fragment must exist and be a NavHostFragment, or the cast throws.
    return supportFragmentManager.findFragmentById(R.id.nav_host_onboarding)
        .let { it as NavHostFragment }
        .navController
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    val navHostFragment = supportFragmentManager
        .findFragmentById(R.id.nav_host_onboarding) as NavHostFragment
    // Only the first fragment in the nav host's child manager is checked.
    val fragment = navHostFragment.childFragmentManager.fragments.firstOrNull()
    if (fragment is VerifyIdentityFragment) {
      fragment.onActivityResult(requestCode, resultCode, data)
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
