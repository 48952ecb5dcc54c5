/*
 * Models the three states of a delete-auto-pay screen: an error carrying an Outcome, idle, or
 * loading.
 */
package app.autopay2

import app.variants.Outcome

sealed class DeleteAutoPayViewState {

    data class Error(val error: Outcome) : DeleteAutoPayViewState()

    object Idle : DeleteAutoPayViewState()

    object Loading : DeleteAutoPayViewState()
}
