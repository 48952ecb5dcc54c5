/*
 * Hosts the login screen. It inflates a host layout and gives the injected SharedPreferences to
 * the activity-scoped LoginViewModel, which its fragments share. It routes results for request
 * code 23 to the AuthSession. When AuthSession reports that result as not handled and no retry
 * attempts remain, it revokes the session on a coroutine tied to the activity's lifecycle.
 */
package com.elverex.rogue.entry.presentation

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentHostBinding
import app.entry.InjectableActivity
import com.elverex.mobile.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.KLogging

class LoginActivity : InjectableActivity() {

    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // request code whose result is handed to the authenticator
            23 -> {
                // handleBiometricResult returns false when it does not accept the result, and only
                // then are the remaining retry attempts checked.
                if (!viewModel.authenticatorRepository.handleBiometricResult(
                        requestCode,
                        resultCode,
                    )
                ) {
                    val retryAttempts = viewModel.authenticatorRepository.retryAttempts
                    // DEFAULT_VALUE is 0, so a count of 0 or below revokes the session and clears
                    // the stored jwt. A count of 2 does nothing here.
                    if (retryAttempts <= DEFAULT_VALUE) {
                        // revokeSession suspends, so it needs a coroutine. lifecycleScope cancels
                        // that coroutine if the activity is destroyed.
                        lifecycleScope.launch {
                            viewModel.revokeSession(this@LoginActivity)
                        }
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // tint the status and navigation bars with the theme's primaryA color
            val typedValue = TypedValue()
            theme.resolveAttribute(
                R.attr.primaryA,
                typedValue,
                true,
            )
            window.statusBarColor = ContextCompat.getColor(this, typedValue.resourceId)
            // Copies the resolved status bar color so both system bars show the same theme color.
            window.navigationBarColor = window.statusBarColor
        }

        // Replaces the view model's constructor default, so later jwt writes go to the preferences
        // injected here.
        viewModel.sharedPreferences = sharedPreferences

        val binding: FragmentHostBinding = FragmentHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object : KLogging() {
        private const val DEFAULT_VALUE = 0
    }
}
