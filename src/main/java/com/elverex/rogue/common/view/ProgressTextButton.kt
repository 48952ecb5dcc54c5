/*
 * A ConstraintLayout that inflates a binding and shows a ViewState held in the state LiveData. On
 * attach the binding gets the view tree's lifecycle owner and stateObserver starts observing state
 * forever. Values are passed to binding.setProgressState through onDispatched. On detach the
 * observer is removed again.
 */
package com.elverex.rogue.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import app.databinding.ProgressBinding4
import app.state.DispatchingObserver
import app.support2.AppUtils
import app.ui2.ViewState

public class ProgressTextButton(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), DispatchingObserver.Target {

	val binding: ProgressBinding4 = ProgressBinding4.inflate(LayoutInflater.from(context), this, true)

	@JvmField
	val state: MutableLiveData<ViewState?> = MutableLiveData<ViewState?>(ViewState.DEFAULT)

	@JvmField
	val stateObserver = DispatchingObserver<ProgressTextButton, ViewState?>(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Looked up on attach, because the view tree and its owner are only reachable once the
        // view is in a window.
        binding.lifecycleOwner = AppUtils.findViewTreeLifecycleOwner(this)

        // observeForever is not bound to a lifecycle, so the removal in onDetachedFromWindow is
        // the only thing that stops delivery.
        state.observeForever(stateObserver)
    }

    /** Each new state goes to the binding, which shows the progress (LOADING) or the disabled look. */
    override fun onDispatched(value: Any?) {
        // Any value that is neither null nor a ViewState throws ClassCastException here.
        binding.setProgressState(value as ViewState?)
    }

    override fun onDetachedFromWindow() {
        state.removeObserver(stateObserver)
        super.onDetachedFromWindow()
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Only messageText receives clicks; the rest of this layout does not.
        binding.messageText.setOnClickListener(l)
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }
}
