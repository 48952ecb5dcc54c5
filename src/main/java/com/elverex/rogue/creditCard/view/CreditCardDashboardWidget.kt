/*
 * A LinearLayout that shows an optional card status banner through a data-bound layout. A banner
 * posted to bannerData is rebound by bannerObserver. BannerView.bind turns it into a state on
 * stateLiveData, and stateObserver passes each state to render, which writes it to the binding.
 * Both observers are registered only while the widget is attached to a window.
 */
package com.elverex.rogue.creditCard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import creditcard.CreditCardDashboardWidgetState
import app.databinding.ProgressCardBinding as WidgetDashboardCardBinding
import androidx.lifecycle.findViewTreeLifecycleOwner as findLifecycleOwner
import creditcard.WidgetStateObserver
import app.callback.ResourceDispatcher
import creditcard.ui.CardStatusBanner

class CreditCardDashboardWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    /**
     * Starts as Initial, so the widget shows no banner until one is bound. BannerView.bind is the
     * only writer of this LiveData.
     */
    private val stateLiveData =
        MutableLiveData<CreditCardDashboardWidgetState>(CreditCardDashboardWidgetState.Initial())
    /**
     * Inflated with attachToParent set to true, so the layout becomes a child of this
     * LinearLayout.
     */
    private val binding = WidgetDashboardCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val stateObserver = WidgetStateObserver(this)

    /** The banner the dashboard wants shown (DashboardObserver posts it); null shows nothing. */
    @JvmField
    val bannerData = MutableLiveData<CardStatusBanner?>()

    /** Puts a banner into the widget's state. */
    @JvmField
    val bannerView = BannerView()

    /** Rebinds the banner from bannerData on each new value (the dispatcher's branch 11). */
    private val bannerObserver = ResourceDispatcher(this)

    inner class BannerView {
        fun bind(banner: CardStatusBanner?) {
            // Setting value directly must happen on the main thread. A null banner becomes Initial
            // rather than a null state.
            stateLiveData.value = if (banner == null) CreditCardDashboardWidgetState.Initial()
                else CreditCardDashboardWidgetState.Banner(banner)
        }

        fun refresh() {
            // Pushes pending binding changes onto the views now instead of at the next frame.
            binding.executePendingBindings()
        }
    }

    /** Shows one state (WidgetStateObserver). */
    fun render(state: CreditCardDashboardWidgetState) {
        binding.state = state
        binding.executePendingBindings()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding and
     * stateLiveData already exist here. The widget therefore shows the Initial state even before
     * it is attached.
     */
    init {
        binding.state = stateLiveData.value
        binding.executePendingBindings()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Looked up on attach, because the view tree lifecycle owner is found through the parents,
        // and the view has none before it joins a hierarchy.
        binding.lifecycleOwner = findLifecycleOwner()
        // observeForever ignores lifecycles, so these registrations last until
        // onDetachedFromWindow removes them. On each attach, stateObserver receives the latest
        // state at once.
        stateLiveData.observeForever(stateObserver)
        bannerData.observeForever(bannerObserver)
    }

    override fun onDetachedFromWindow() {
        stateLiveData.removeObserver(stateObserver)
        bannerData.removeObserver(bannerObserver)
        super.onDetachedFromWindow()
    }
}

/** The widget's state on its binding: a Banner state shows its banner, Initial shows none. */
private var WidgetDashboardCardBinding.state: CreditCardDashboardWidgetState?
    get() = viewModel?.let { CreditCardDashboardWidgetState.Banner(it) }
    set(value) {
        // Only a Banner state carries a banner, so Initial or null clears the view model. The
        // getter then reads back null, which means Initial does not round-trip through this
        // property.
        setViewModel((value as? CreditCardDashboardWidgetState.Banner)?.banner)
    }
