package app.creditcard.onboarding

/**
 * Base of the application steps whose Hilt base (HiltApplicationOverviewFragment,
 * HiltConfirmAddressFragment) injects them through their own component interface
 * (the first commit names it but does not contain it). Context wrapping and the component come
 * from HiltFragmentBase under BaseFragment.
 */
abstract class ComponentFragment : ConfirmInfoFragment()
