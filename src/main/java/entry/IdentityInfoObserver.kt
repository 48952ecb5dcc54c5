/*
 * Turns each identity-info resource into an exit from the loading screen, or into nothing when the
 * lookup succeeded or is still running. On logout it passes the failing resource itself to
 * NavigateToLoginOnLogout, together with the repositories and preferences the view model's logout
 * clears.
 */
package entry

import androidx.lifecycle.Observer
import app.entry.NavigateToLoginOnLogout
import app.entry.UnhandledIdentityResourceMessage
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.cerebro.IdentityInfo
import com.elverex.rogue.entry.presentation.TransitionLoadingFragment

/**
 * TransitionLoadingFragment's observer of the identity info: a failed or refused lookup logs the
 * user out and returns to login; a lost connection shows the network error screen. Success needs
 * nothing here (the authenticator state follows it).
 */
class IdentityInfoObserver(private val fragment: TransitionLoadingFragment) : Observer<Resource<IdentityInfo>> {

    override fun onChanged(value: Resource<IdentityInfo>) {
        val viewModel = fragment.viewModel
        // Unlisted resource kinds are only logged at debug, and nothing navigates for them.
        when (value) {
            is Resource.Success, is Resource.Loading -> Unit
            is Resource.Auth, is Resource.Error -> viewModel.logout(
                fragment.requireContext(),
                NavigateToLoginOnLogout(fragment, value),
                viewModel.authenticatorRepository,
                viewModel.userEncryptedSharedPreferences,
                viewModel.mystiqueRepository,
                viewModel.deadpoolRepository,
                viewModel.dataManagerImpl,
            )
            is Resource.NetworkConnectionError -> fragment.handleApiNetworkConnectionErrorNavigation()
            else -> TransitionLoadingFragment.logger.debug(UnhandledIdentityResourceMessage(fragment, value))
        }
    }
}
