package com.elverex.rogue.onboarding.presentation.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.elverex.mobile.R

/**
 * Centres the error text under the field; the other TextInputLayout behaviour is unchanged.
 */
class CenteredErrorTextInputLayout(context: Context, attrs: AttributeSet?) :
    TextInputLayout(context, attrs) {
    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        // Runs after super.setError, so centring is reapplied every time an error is set.
        // An empty error hides the error view (it may not exist yet), so it is centred only when present.
        val errorView: TextView? = findViewById(R.id.textinput_error)
        errorView?.textAlignment = TEXT_ALIGNMENT_CENTER
    }
}
