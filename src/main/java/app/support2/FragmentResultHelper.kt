/*
 * Groups stateless fragment and navigation helpers with a few unrelated utilities: a
 * type-dispatching Bundle builder, date cutoffs, keyboard and window tweaks, a device-lock check
 * and string interleaving. Navigation results pass through SavedStateHandle of back-stack entries.
 * setNavResult writes a value into the nearest earlier non-graph entry. setResultListener,
 * getNavResult, getNavResultLiveData and observeDestinationResult read it from an entry's handle.
 * setResultListener removes a value once delivered, and clearNavResult overwrites the current
 * entry's value with null. The default key "result" is shared by setNavResult and
 * getNavResultLiveData, so they pair without naming a key.
 */
package app.support2

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import contract.UtilityMarker as Marker
import com.elverex.rogue.core.ff.Feature
import com.elverex.rogue.core.ff.FeatureFlags
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import app.ui.util.NavEntryObserver
import app.ui.util.ResultObserver
import androidx.biometric.BiometricManager

object FragmentResultHelper : Marker {

    /** Builds a [Bundle] from key/value pairs, picking the put method by the value's type. */
    @Suppress("UNCHECKED_CAST")
    public fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
        // The pair count is only an initial capacity hint, and an empty vararg yields an empty
        // Bundle. Order of the branches matters: Bundle is tested before Parcelable because a
        // Bundle is Parcelable, and Array is tested before Serializable because Java arrays are
        // Serializable.
        val bundle = Bundle(pairs.size)
        for ((key, value) in pairs) {
            when (value) {
                // A null value has no type to dispatch on, so it is stored as a null String entry
                // under the key.
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                is Array<*> -> {
                    // componentType is non-null for any array class, so the assertion only guards
                    // the cast to Array.
                    val componentType = value.javaClass.componentType!!
                    when {
                        Parcelable::class.java.isAssignableFrom(componentType) ->
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        // String is tested before CharSequence so arrayOf("a", "b") lands in
                        // putStringArray rather than putCharSequenceArray.
                        String::class.java.isAssignableFrom(componentType) ->
                            bundle.putStringArray(key, value as Array<String>)
                        CharSequence::class.java.isAssignableFrom(componentType) ->
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        // An array of another Serializable type is stored whole as one
                        // Serializable value, not element by element.
                        Serializable::class.java.isAssignableFrom(componentType) ->
                            bundle.putSerializable(key, value as Serializable)
                        else -> {
                            val valueType = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $valueType for key \"$key\"")
                        }
                    }
                }
                is Serializable -> bundle.putSerializable(key, value)
                is IBinder -> bundle.putBinder(key, value)
                is Size -> bundle.putSize(key, value)
                is SizeF -> bundle.putSizeF(key, value)
                else -> {
                    // Any other type fails fast instead of being dropped silently; the message
                    // names the class and the key.
                    val valueType = value.javaClass.canonicalName
                    throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                }
            }
        }
        return bundle
    }

    /**
     * Throws an IllegalArgumentException with no message when expression is false; otherwise does
     * nothing.
     */
    public fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Returns null when there is no current back-stack entry; otherwise the handle creates or
     * returns the LiveData for key.
     */
    public inline fun <T> Fragment.getNavResultLiveData(key: String = "result"): MutableLiveData<T>? {
        return findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData(key)
    }
    /**
     * Reads from the current entry, which is where setNavResult on a later screen writes; null if
     * the key is absent or there is no entry.
     */
    public fun <T> Fragment.getNavResult(key: String): T? {
        return findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.get(key)
    }

    /**
     * Computed in the default time zone from the current instant, so the result changes from day
     * to day.
     */
    public fun getAdultCutoffDate(): Date {
        val cal = Calendar.getInstance()
        // Set date back exactly 18 years
        cal.add(Calendar.YEAR, -18)
        // Reset time to midnight
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.time
    }

    public fun getMinimumBirthDate(): Date {
        val cal = Calendar.getInstance()
        // set() changes only the date fields; the current hour, minute, second and millisecond
        // stay until the resets below.
        cal.set(1910, Calendar.JANUARY, 1) // January 1, 1910
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.time
    }

    public fun Fragment.hideKeyboardInFragment() {
        // Does nothing when the fragment has no view or is not attached to an activity.
        view?.let { activity?.hideKeyboard(it) }
    }

    public fun isKeyguardSecure(context: Context): Boolean {
        val manager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Below API level M only the keyguard state is consulted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val apiLevel = Build.VERSION.SDK_INT
            val compat: BiometricManager = BiometricManager.from(context)

            // Authenticator flags are passed as raw values; 0 means authentication is possible
            val isBiometricAuthenticationEnabled = if (apiLevel == 30) {
                // On API level 30 only the biometric check decides; the keyguard state is not
                // consulted.
                compat.canAuthenticate(32783) == 0
            } else {
                // On other levels either a successful biometric check or a secure keyguard gives
                // true.
                compat.canAuthenticate(15) == 0
                        || manager.isKeyguardSecure
            }
            return isBiometricAuthenticationEnabled
        } else {
            manager.isKeyguardSecure
        }
    }

    /**
     * The fragment receiver is unused; it only lets fragments call this as a member-style
     * extension.
     */
    public fun Fragment.isFeatureEnabled(feature: Feature): Boolean {
        return FeatureFlags.isFeatureEnabled(feature)
    }

    public fun Context.hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Passes no hide flags.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    public fun Fragment.openUrl(url:String) {
        // startActivity throws ActivityNotFoundException if no installed app handles the VIEW
        // intent for this URI.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        this.startActivity(intent)
    }

    /**
     * Calls [listener] once with the value a later screen left under [key] (setNavResult) for the
     * back-stack entry of [destinationId], then removes the value.
     */
    public fun <T> setResultListener(fragment: Fragment, destinationId: Int, key: String, listener: (T) -> Unit) {
        // getBackStackEntry throws if destinationId is not on the back stack. viewLifecycleOwner
        // requires the fragment's view to exist, so call this between view creation and
        // destruction.
        val entry = fragment.findNavController().getBackStackEntry(destinationId)
        entry.savedStateHandle.getLiveData<T>(key).observe(fragment.viewLifecycleOwner) { value ->
            if (value != null) {
                // The key is removed before the listener runs, so a value is delivered once. A
                // null stored by clearNavResult is ignored.
                entry.savedStateHandle.remove<T>(key)
                listener(value)
            }
        }
    }

    public fun <T> Fragment.setNavResult(value: T, key: String = "result") {
        // The reversed view starts at the top entry, which belongs to the screen setting the
        // result.
        val currentBackStack = findNavController().currentBackStack.value
        val descendingItr = currentBackStack.asReversed().iterator()
        // Skip the current entry; the result goes to the closest earlier entry
        // that is not a navigation graph
        if (descendingItr.hasNext()) {
            descendingItr.next()
        }

        // Graph entries are skipped. For a stack [graph, A, B] called from B, the value lands in
        // A's handle.
        val resultDestination = descendingItr.asSequence()
            .firstOrNull { it.destination !is NavGraph }

        // If no earlier non-graph entry exists, the value is silently discarded.
        if (resultDestination != null) {
            resultDestination.savedStateHandle[key] = value
        }
    }

    /**
     * Alternates characters starting with s1. For example, "ace" and "bd" give "abcde". s1 must be
     * as long as s2 or one longer, and two empty strings give "".
     */
    public fun interleave(s1: String, s2: String): String {
        val diffLength = s1.length - s2.length
        require(diffLength in 0..1) { "Invalid input received" }

        val size = s1.length + s2.length
        return StringBuilder(size).let { builder ->
            for (i in s1.indices) {
                builder.append(s1[i])
                // Only the last iteration can miss here, when s1 is one character longer.
                if (s2.length > i) builder.append(s2[i])
            }
            builder.toString()
        }
    }

    public fun Fragment.setSoftInputMode(mode: Int) {
        // Without an attached activity the call does nothing.
        val window = activity?.getWindow()
        window?.setSoftInputMode(mode)
    }

    public fun Fragment.clearNavResult(key: String): Unit? {
        val navController = findNavController()
        // Stores null instead of removing the key, so observers see a null value. Returns null
        // when there is no current entry.
        return navController.currentBackStackEntry?.savedStateHandle?.set(key, null)
    }

    public fun <T> Fragment.observeDestinationResult(
        destinationId: Int,
        key: String,
        onResult: (T) -> Unit
    ) {
        // Unlike setResultListener, this searches the back stack itself and throws with a message
        // naming the current destination.
        val navController = findNavController()

        // Find the back stack entry of the given destination, starting from the top
        val destinationEntry = navController.currentBackStack.value.asReversed().iterator()
            .asSequence().firstOrNull { it.destination.id == destinationId }
            ?: throw IllegalArgumentException("No destination with ID $destinationId is on the " +
                    "NavController's back stack. The current destination is " +
                    "${navController.currentDestination}"
            )

        // The observer is attached to the destination entry's lifecycle. NavEntryObserver is given
        // the same entry and observer and is bound to this fragment's view lifecycle.
        val lifecycleObserver = ResultObserver(destinationEntry, key, onResult)
        destinationEntry.lifecycle.addObserver(lifecycleObserver)

        // Tie the entry observer to the view lifecycle
        viewLifecycleOwner.lifecycle.addObserver(
            NavEntryObserver(destinationEntry, lifecycleObserver))
    }
}
