package com.elverex.rogue.onboarding.presentation.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.pelleza.link.R

/**
 * Centres the error text under the field; the other TextInputLayout behaviour is unchanged.
 */
class CenteredErrorTextInputLayout(context: Context, attrs: AttributeSet?) :
    TextInputLayout(context, attrs, 0) {
    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        // Runs after super.setError, so centring is reapplied every time an error is set.
        val errorView: TextView = findViewById(R.id.textinput_error)
        errorView.textAlignment = TEXT_ALIGNMENT_CENTER
    }
}
