/*
 * Onboarding screen that shows a two-button bar greeting the customer from the navigation
 * arguments, and saves the account type the user picks. The save goes through the view model's
 * profile update. Only on success is the type recorded on that customer and the flow moved on to
 * the location screen with it. Both buttons get delegating click objects built from this fragment.
 * The binding exists only while the view does: it is set in onCreateView and cleared in
 * onDestroyView.
 */
package com.elverex.rogue.onboarding.presentation.userType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.async.Resource2
import com.elverex.rogue.common.api.mystique.model.UserType
import androidx.navigation.fragment.navArgs
import app.zaltenia.FragmentClickHandler
import com.elverex.mobile.R
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import app.databinding.ButtonBarBinding
import app.ui.click.HiltUserTypeFragment
import app.ui.click.ScreenClickRouter
import app.ui.click.UserTypeFragmentArgs

class UserTypeFragment : HiltUserTypeFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Nullable backing field so the binding can be dropped in onDestroyView while the fragment
     * instance lives on; always read it through binding.
     */
    private var _binding: ButtonBarBinding? = null
    private val viewModel by viewModels<UserTypeViewModel>()
    private val navArgs by navArgs<UserTypeFragmentArgs>()

    // Only valid between onCreateView and onDestroyView
    val binding: ButtonBarBinding
        get() = _binding ?: throw IllegalBindingAccessException()

    /**
     * Comes from the navigation arguments; updateUserType writes the chosen account type onto the
     * object this returns before forwarding it to the next screen.
     */
    val customer: Customer
        get() = navArgs.customer

    override fun getAppName() = getString(R.string.user_type_header)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ButtonBarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.primaryButton.setOnClickListener(ScreenClickRouter(this))
        binding.secondaryButton.setOnClickListener(FragmentClickHandler(this))
        // The title resource is formatted with the customer's first name as its single argument.
        binding.titleView.text = getString(R.string.user_type_title, customer.firstName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that any later read of binding throws instead of touching a destroyed view.
        _binding = null
    }

    /**
     * Individual (primary) or business (secondary): the account type is saved, then the screen
     * asks for the customer's location.
     */
    fun updateUserType(type: UserType) {
        // Only the account type is filled in on an otherwise default Customer; any result other
        // than Resource2.Success leaves the screen and the customer unchanged.
        viewModel.updateCustomerProfile(Customer(acctType = type.typeString), viewModel.viewModelScope) { result ->
            if (result is Resource2.Success) {
                customer.acctType = type.typeString
                // The destination gets isFirstScreen set to false and the customer carrying the
                // new account type as bundle arguments.
                findNavController().navigate(
                    R.id.navigate_to_userLocationFragment, bundleOf("isFirstScreen" to false, "customer" to customer))
            }
        }
    }

    override fun getScreenName() = "account_type"
    override fun shouldShowHelpLink() = true
}
