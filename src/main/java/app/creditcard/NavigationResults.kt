/*
 * Wraps FragmentResultHelper's Fragment extensions so that callers pass a fragment and key
 * explicitly, and @file:JvmName puts these functions on a Java class named NavigationResults. The
 * setter and getter must use the same key; both default to "result".
 */
@file:JvmName("NavigationResults")

package app.creditcard

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.support2.FragmentResultHelper

/*
 * The navigation-result calls of the credit card screens, `FragmentResultHelper.setNavigationResult(fragment,
 * value, key)` / `getNavigationResult<T>(fragment)`, over FragmentResultHelper's Fragment extensions.
 */

/** Stores [value] under [key] in the previous back-stack entry (see FragmentResultHelper.setNavResult). */
fun <T> FragmentResultHelper.setNavigationResult(fragment: Fragment, value: T, key: String = "result") {
    // with(this) brings the helper's member extensions into scope, without which setNavResult
    // can't be called on the fragment.
    with(this) { fragment.setNavResult(value, key) }
}

/** The current entry's live result under [key], or null without a current entry. */
fun <T> FragmentResultHelper.getNavigationResult(fragment: Fragment, key: String = "result"): MutableLiveData<T>? =
    with(this) { fragment.getNavResultLiveData<T>(key) }

/** Java form of [setNavigationResult]. */
fun <T> setResult(fragment: Fragment, value: T, key: String) {
    // Java can't use default arguments, so this function takes all three and uses
    // FragmentResultHelper itself as the receiver.
    FragmentResultHelper.setNavigationResult(fragment, value, key)
}
