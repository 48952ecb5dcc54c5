/*
 * Routes the address screen's taps and field events to UserAddressFragment and its view model.
 * Each click listener picks its fragment method from the integer kind fixed at construction, so
 * one class serves two views. The extension functions cover four things for that screen: text
 * changes, the keyboard's Done key, coroutine scopes and the picked-state navigation result.
 * combineLatest folds the form's per-field validity LiveData into one submit flag.
 */
package app.onboarding.useraddress

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.support2.FragmentResultHelper
import com.elverex.rogue.core.ff.Feature
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The address screen's clicks on its state field's end icon (kind 0: the state picker) and on the
 * "enter the address yourself" link (kind 1: suggestions off, the form's fields shown).
 */
class UserAddressClickListener(private val fragment: UserAddressFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only kind 0 is matched exactly; 1 and every other value, negatives included, reach the
        // else branch.
        when (kind) {
            // stateSubdivisions is read from the fragment when the tap happens, so the picker
            // shows whatever list the fragment holds at that moment.
            0 -> fragment.showStatePicker(fragment.stateSubdivisions)
            else -> fragment.enterAddressManually()
        }
    }
}

/** The address screen's Continue (kind 0: submits the address) and state field (kind 1: the state picker). */
class UserAddressViewClickListener(private val fragment: UserAddressFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.submitAddress()
            else -> fragment.showStatePicker(fragment.stateSubdivisions)
        }
    }
}

/** Coroutines tied to the fragment's view: cancelled when the view is destroyed. */
fun Fragment.viewScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

/**
 * The fragment receiver is never used, so every fragment gets the same answer for a given feature.
 */
fun Fragment.isFeatureEnabled(feature: Feature): Boolean = FeatureFlags.isFeatureEnabled(feature)

/** The value a destination opened from here returns under "result" (the picked state). */
fun Fragment.navigationResult(): MutableLiveData<String>? =
    with(FragmentResultHelper) { getNavResultLiveData<String>() }

/** Runs [action] with the text after every change. */
fun EditText.afterTextChanged(action: (String) -> Any?) {
    // A null Editable becomes the empty string, so action always receives a non-null String.
    doAfterTextChanged { action(it?.toString().orEmpty()) }
}

/** Runs [action] when the keyboard's Done key is pressed. */
fun EditText.onDoneAction(action: () -> Any?) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            // Returning true marks the Done event as consumed; any other action returns false and
            // keeps the keyboard's default handling.
            true
        } else false
    }
}

/** The view model's scope (the address screen's requests run in it). */
fun androidx.lifecycle.ViewModel.viewModelCoroutineScope(): CoroutineScope = viewModelScope

/**
 * True once every source has a value and all are true; recomputed on each change of any source
 * (the address form's "can submit").
 */
fun List<androidx.lifecycle.LiveData<Boolean>>.combineLatest(): androidx.lifecycle.LiveData<Boolean> {
    val sources = this
    return androidx.lifecycle.MediatorLiveData<Boolean>().apply {
        // A source with no value yet counts as false, so the result is false until every source
        // has emitted true. For example, true, true and no value give false; once the third emits
        // true, the mediator sets true. With an empty list no source is added, and the mediator
        // never gets a value.
        sources.forEach { source -> addSource(source) { value = sources.all { it.value == true } } }
    }
}
