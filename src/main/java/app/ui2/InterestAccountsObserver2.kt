/*
 * Routes values from several observed streams into one fragment's UI, picking the handling by the
 * kind number fixed at construction. Kind 1 reads the value as an Outcome and passes only Pending
 * ones to the fragment's error handler. Kind 0 reads it as a resource of activities, then updates
 * the empty-state texts and the transactions list, logs errors, or opens network-error navigation.
 * Any other kind puts the resource into the dashboard buttons list and sends Auth resources to the
 * splash screen.
 */
package app.ui2

import android.view.View
import androidx.lifecycle.Observer
import app.variants.Outcome
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.view.InterestAccountsFragment

/**
 * Needed because the generic Resource casts below cannot be checked at runtime; only the outer
 * class is checked, so a value of the wrong class throws ClassCastException at the cast.
 */
@Suppress("UNCHECKED_CAST")
class InterestAccountsObserver2(
    private val fragment: InterestAccountsFragment,
    // Selects which of the fragment's observed streams this instance handles
    private val kind: Int
) : Observer<Any> {
    /**
     * The value arrives as Any, so each branch casts it to the type that its stream emits.
     */
    override fun onChanged(arg: Any) {
            when(kind){
                1 -> {
                    val outcome = arg as Outcome
                    // Any other Outcome is ignored here.
                    if(outcome is Outcome.Pending)
                        fragment.handleError(outcome)
                }
                0 -> {
                    // The type argument is erased, so any Resource passes this cast whatever its
                    // data holds.
                    when (val resource = arg as Resource<List<Nothing>>) {
                        is Resource.Success -> {
                            // Footer visibility is set here and again below from the same
                            // emptiness check.
                            fragment.binding.emptyState.footerText.visibility =
                                if (resource.data?.isEmpty() == true) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }

                            // A null data list is mapped as an empty list with the same second
                            // argument, 5, so the adapter still gets a list.
                            fragment.transactionsAdapter.submitList(
                                fragment.activityItemMapper.value.mapActivities(
                                    resource.data ?: listOf(),
                                    5
                                )
                            )

                            // Only a non-null empty list counts as empty: for data = emptyList()
                            // both texts are hidden, while for data = null the check is false,
                            // both texts show and the mapped empty list is submitted.
                            if (resource.data?.isEmpty() == true) {
                                fragment.binding.emptyState.titleText.visibility = View.GONE
                                fragment.binding.emptyState.footerText.visibility = View.GONE
                            } else {
                                fragment.binding.emptyState.titleText.visibility = View.VISIBLE
                                fragment.binding.emptyState.footerText.visibility = View.VISIBLE

                                fragment.transactionsAdapter.submitList(
                                    fragment.activityItemMapper.value.mapActivities(
                                        resource.data ?: listOf(),
                                        5
                                    )
                                )
                            }
                        }
                        is Resource.Error -> InterestAccountsFragment.logger.error { "Failed to load activities" }
                        is Resource.NetworkConnectionError -> fragment.handleApiNetworkConnectionErrorNavigation()
                        else -> InterestAccountsFragment.logger.warn {
                            "Unhandled resource $resource in ${fragment.javaClass.simpleName}"
                        }
                    }
                }
                else -> {
                    // Star projection accepts any Resource, so this branch handles every state,
                    // not just Success.
                    val resource = arg as Resource<*>
                    // The adapter always receives a one-element list, which holds the latest state
                    // of this stream.
                    fragment.dashboardButtonsAdapter.submitList(
                        listOf(resource as Resource<Unit>)
                    )
                    // Only Auth leads to navigation; every other state is shown through the
                    // buttons adapter alone.
                    when(resource) {
                        is Resource.Auth -> fragment.navigateToSplash()
                        else -> {}
                    }
                }
            }
        }
}
