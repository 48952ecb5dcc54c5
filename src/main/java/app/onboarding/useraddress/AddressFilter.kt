/*
 * Wraps a flow of text values so that each value reaches the downstream collector only if the
 * fragment's ignoreTextChanges flag is false at the moment it is emitted.
 */
package app.onboarding.useraddress

import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddressFilter(
    private val upstream: Flow<CharSequence>,
    val fragment: UserAddressFragment
) : Flow<CharSequence> {

    override suspend fun collect(collector: FlowCollector<CharSequence>) {
        // Each collect call builds a fresh wrapper around its own collector, so separate
        // collectors share nothing but the fragment.
        upstream.collect(FilterCollector(collector, fragment))
    }

    class FilterCollector(
        private val collector: FlowCollector<CharSequence>,
        private val fragment: UserAddressFragment
    ) : FlowCollector<CharSequence> {
        override suspend fun emit(value: CharSequence) {
            // Drop text changes while the fragment is ignoring them
            if (fragment.ignoreTextChanges) return
            collector.emit(value)
        }
    }

}
