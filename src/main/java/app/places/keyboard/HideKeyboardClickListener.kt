package app.places.keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import placesearch.PlaceSearchState.Content.PlaceSearchCallbacks

/**
 * Click handler that ends the place search, hiding the keyboard first.
 */
class HideKeyboardClickListener(
    private val owner: PlaceSearchScreen,
    private val callbacks: PlaceSearchCallbacks
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(owner) {
            // The keyboard is hidden on every API level
            val imm =
                binding.scrollView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.scrollView.windowToken, 0)
        }
        // Runs on every click, whatever the API level, after the keyboard is hidden.
        callbacks.onDone()
    }
}
