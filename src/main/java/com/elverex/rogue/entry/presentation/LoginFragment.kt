package com.elverex.rogue.entry.presentation

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.alert.AlertDialogFragment
import app.entry.DismissDialogListener
import app.entry.InjectableLoginFragment
import app.entry.SignUpNavigator
import app.databinding.ItemActionBinding
import app.callback.ShowReferralRunnable
import app.state.DispatchingObserver
import app.support2.ViewUtils2
import com.elverex.mobile.R
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.core.ff.Flags
import com.elverex.rogue.entry.data.AuthenticatorState
import com.elverex.rogue.entry.data.AuthenticatorStateError
import com.elverex.rogue.entry.data.AuthenticatorStateSuccess
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import debugmenu.ui.DebugMenuClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.KLogging

class LoginFragment :
    InjectableLoginFragment(),
    View.OnClickListener,
    DispatchingObserver.Target {

    @Inject lateinit var sharedPreferences: SharedPreferences

    private val viewModel: LoginViewModel by activityViewModels()

    private lateinit var binding: ItemActionBinding

    /**
     * A getter, so each access builds a new SignUpNavigator from the current analyticsProvider.
     */
    private val signUpNavigator get() = SignUpNavigator(analyticsProvider)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ItemActionBinding.inflate(inflater, container, false)
        // The layout's click handlers all call onClick below, which chooses an action by view id.
        binding.clickListener = this

        // revokeSession suspends, so this work runs on the fragment's lifecycle scope. The
        // coroutine is cancelled if the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.sharedPreferences = sharedPreferences
            // The default of true treats a missing key as a first run. Writing false after the
            // revoke makes later view creations skip the logout.
            if (sharedPreferences.getBoolean("com.elverex.IS_FIRST_RUN", true)) {
                viewModel.revokeSession(requireContext())

                sharedPreferences.edit {
                    putBoolean("com.elverex.IS_FIRST_RUN", false)
                }
            }

            // This runs on every onCreateView, not only on the first run.
            AnalyticsTracker.screenWithDefaults(analyticsProvider, "landing", null, 2)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.logoIv.setOnLongClickListener(DebugMenuClickListener(this))

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // the next onViewCreated adds a new one, so observers do not pile up.
        viewModel.authenticatorState.observe(viewLifecycleOwner, DispatchingObserver(this))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.help_iv -> ViewUtils2.getFormattedHtml(
                requireContext(),
                R.string.login_help_dialog_message,
            ).let { message ->
                AlertDialogFragment(
                    message = message,
                    cancelable = true,
                    negativeActionLabelRes = R.string.close,
                ).show(childFragmentManager, "helpDialog")
            }
            // The coroutine suspends until the web login returns. The outcome arrives later
            // through onDispatched, not as a return value.
            R.id.login_btn -> lifecycleScope.launch { viewModel.authenticateSession(requireActivity()) }
            R.id.sign_up_tv, R.id.sign_up_question_tv -> {
                // The flag result holds the enabled state plus the title and body for the dialog
                // shown when sign-up is off.
                val isSignUpAvailable = FeatureFlags.isFeatureEnabledByData(Flags.SIGNUP_AVAILABLE)
                if (!isSignUpAvailable.enabled) {
                    MaterialAlertDialogBuilder(requireContext(), R.style.BFAlertDialog)
                        .setTitle(isSignUpAvailable.title)
                        .setMessage(isSignUpAvailable.body)
                        .setPositiveButton(R.string.ok, DismissDialogListener.INSTANCE)
                        .show()
                } else {
                    signUpNavigator.onSignUp()
                    // The navigator runs before navigation, while this fragment is still attached.
                    findNavController().navigate(R.id.navigate_to_onboardingActivity)
                }
            }
            else -> lifecycleActivity?.runOnUiThread(ShowReferralRunnable(this))
        }
    }

    override fun allowsBackNavigation(): Boolean = true

    /**
     * The authenticator state: valid credentials open the main screen (on a new task, so Back does
     * not return to login); a failed or cancelled login shows the login-failed message.
     */
    override fun onDispatched(value: Any?) {
        // Any other value, including a non-error state that is not ValidCredentials, is ignored.
        when (value) {
            is AuthenticatorStateSuccess.ValidCredentials -> findNavController().navigate(
                R.id.navigate_to_mainActivity, null, null,
                ActivityNavigatorExtras(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            is AuthenticatorStateError -> AlertDialogFragment(
                message = AuthenticatorState.LOGIN_FAILED_ERROR,
                cancelable = true,
                negativeActionLabelRes = R.string.close,
            ).show(childFragmentManager, "loginErrorDialog")
        }
    }

    companion object : KLogging()
}
