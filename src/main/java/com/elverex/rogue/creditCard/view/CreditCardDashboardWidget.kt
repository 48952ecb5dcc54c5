package com.elverex.rogue.creditCard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import creditcard.CreditCardDashboardWidgetState
import databinding.WidgetDashboardCardBinding
import extensions.findLifecycleOwner
import listeners.WidgetStateObserver

/**
 * Keeps its own state, starting at Initial. It observes that state only while attached to a
 * window.
 */
class CreditCardDashboardWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    private val stateLiveData =
        MutableLiveData<CreditCardDashboardWidgetState>(CreditCardDashboardWidgetState.Initial())
    private val binding = WidgetDashboardCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val stateObserver = WidgetStateObserver(this)

    init {
        // Binds the Initial state right away so the first layout has content before the view is
        // attached and observing.
        binding.state = stateLiveData.value
        binding.executePendingBindings()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.lifecycleOwner = findLifecycleOwner()
        // observeForever is not tied to any lifecycle. The removal in onDetachedFromWindow must
        // stay paired with it, and each attach adds it again.
        stateLiveData.observeForever(stateObserver)
    }

    override fun onDetachedFromWindow() {
        stateLiveData.removeObserver(stateObserver)
        super.onDetachedFromWindow()
    }
}
