/*
 * A custom ConstraintLayout that inflates a layout holding a RecyclerView of wallet buttons,
 * attaches a button adapter and redraws the list from a Resource of button configuration. Button
 * clicks go from the adapter to `clickListener`, which the host sets. `setButtonsState` turns the
 * resource status into a loading, success or error item state. It also picks a grid or linear
 * layout manager and hides the root when the configuration has an empty button list.
 */
package com.elverex.rogue.wallet.presentation.common.walletbuttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.RootViewBinding
import app.ui.loading.Resource2
import app.ui.util.setVisibleIf
import app.wallet.buttons.WalletButtonItem
import app.wallet.buttons.WalletButtonsAdapter
import app.wallet.buttons.WalletButtonsConfigurationItem
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource

class WalletActionButtons constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: RootViewBinding
    /**
     * The lambda reads `clickListener` at click time, so the listener can be set after
     * construction. While it is null, clicks are dropped.
     */
    private val adapter = WalletButtonsAdapter { walletButton ->
        clickListener?.invoke(walletButton)
    }

    var clickListener: ((WalletButtonItem) -> Unit)? = null

    init {
        // The view is inflated with attachToRoot false and then added by hand, so the inflated
        // root becomes this layout's only child.
        val root = LayoutInflater.from(context).inflate(R.layout.view_wallet_action_buttons, this, false)
        addView(root)
        // Construction fails with a NullPointerException, naming the resource, if the layout has
        // no `rv_buttons` view.
        val buttonsList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_buttons)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.rv_buttons)
            )
        // The inflated root is cast to ConstraintLayout, so the layout's root element must be one,
        // or a ClassCastException is thrown here.
        binding = RootViewBinding(root as ConstraintLayout, buttonsList)
        (binding.contents as RecyclerView).adapter = adapter
    }

    fun setButtonsState(state: Resource<WalletButtonsConfigurationItem>) {
        with(binding) {
            // Only a non-null, empty list hides the view. Null data or a null button list falls
            // through and is passed on as null items.
            if (state.data?.buttons?.isEmpty() == true) {
                root.setVisibleIf(false)
                return
            }
            // Each status group keeps the current button list, possibly null, so the adapter can
            // show stale buttons while loading or after an error.
            adapter.setItems(when (state.status) {
                Resource.Status.NEW,
                Resource.Status.LOADING -> Resource2.Loading(state.data?.buttons)
                Resource.Status.SUCCESS -> Resource2.Success(state.data?.buttons)
                Resource.Status.AUTH,
                Resource.Status.ERROR,
                Resource.Status.NETWORK_CONNECTION_ERROR -> Resource2.Error(state.data?.buttons)
            })
            (contents as RecyclerView).layoutManager =
                state.data?.let { GridLayoutManager(context, it.columnCount) } ?: LinearLayoutManager(context)
        }
    }

}
