/*
 * Binds a CardStatusBanner view model to a card layout with title, description, icon, action
 * button and optional secondary text. Changes are tracked in the mDirtyFlags bitmask: 0x1 marks a
 * new view model and 0x2 marks a full invalidation. Both setViewModel and invalidateAll set a bit
 * and then request a rebind. executeBindings later takes the flags and pushes the view model's
 * values into the views. setVariable is the generic entry point, and it routes variable id 119 to
 * setViewModel.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.support2.AppUtils
import app.ui.util.setOnClickListenerDebounced
import app.ui.util.setTextResOrEmpty
import app.ui.util.setVisibleIf
import com.elverex.mobile.R
import com.elverex.rogue.common.view.ProgressTextButton
import com.google.android.material.card.MaterialCardView
import creditcard.ui.CardStatusBanner

/**
 * Each index into bindings picks one view for the superclass. Index 6 is the card, filled through
 * sViewsWithIds, and index 0 is the LinearLayout handled in init.
 */
open class CardItemBinding private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : ProgressCardBinding(
  bindingComponent,
  root,
  0,
  bindings[6] as MaterialCardView?,
  bindings[4] as ProgressTextButton?,
  bindings[3] as TextView?,
  bindings[1] as ImageView?,
  bindings[5] as AppCompatTextView?,
  bindings[2] as TextView?
) {
  /**
   * Starts as -1, with every bit set. init then replaces it with 0x2 through invalidateAll.
   */
  var mDirtyFlags: Long = -1L

  /**
   * mapBindings fills an array of 7 slots, so indexes 0 to 6 are valid.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
    bindingComponent,
    root,
    ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
  )

  init {
    actionButton.tag = null
    descriptionText.tag = null
    iconImage.tag = null
    (bindings[0] as LinearLayout?)?.tag = null
    secondaryText.tag = null
    titleText.tag = null
    // Storing this binding under R.id.dataBinding on the root lets it be looked up later from the
    // root view.
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }

  override fun setViewModel(viewModel: CardStatusBanner?) {
    this.viewModel = viewModel
    synchronized(this) {
      // The bit is ORed in, so a pending full invalidation (0x2) is kept.
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(119)
    super.requestRebind()
  }

  protected override fun executeBindings() {
    // The flags are read and cleared under the lock. Changes that arrive while binding runs set
    // new bits, and those bits schedule another pass.
    val dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val oldViewModel = viewModel
    var currentViewModelTitleRes = 0
    var currentViewModelDescription: String? = null
    var currentViewModelAction: View.OnClickListener? = null
    var currentViewModelButtonTextRes = 0
    var currentViewModelIconRes = 0
    var secondaryTitleRes: Int? = null
    var viewModelShouldShowSecondary = false
    var currentViewModelSecondaryAction: View.OnClickListener? = null
    // The 0x3 mask matches either a new view model or a full invalidation. For example,
    // setViewModel called before the first bind leaves 0x2 | 0x1 = 0x3. With a null view model,
    // nothing is read, and the block at 152 skips the views too.
    if (java.lang.Long.signum(dirtyFlags and 0x3L) != 0 && oldViewModel != null) {
      // read viewModel.titleRes
      currentViewModelTitleRes = oldViewModel.titleRes
      // read viewModel.action
      currentViewModelAction = oldViewModel.action
      // read viewModel.description
      currentViewModelDescription = oldViewModel.description
      // read viewModel.buttonTextRes
      currentViewModelButtonTextRes = oldViewModel.buttonTextRes
      // read viewModel.iconRes
      currentViewModelIconRes = oldViewModel.iconRes
      // read viewModel.secondaryTextRes
      secondaryTitleRes = oldViewModel.secondaryTextRes
      // read viewModel.secondaryTextRes != null
      viewModelShouldShowSecondary = secondaryTitleRes != null
      // read viewModel.secondaryAction
      currentViewModelSecondaryAction = oldViewModel.secondaryAction
    }
    // Runs only on a full invalidation, because setViewModel sets only 0x1. The copy constructor
    // keeps the progress bar's constraints and changes only the start margin.
    if (java.lang.Long.signum(dirtyFlags and 0x2L) != 0) {
      // Moves the button's progress bar by the normal start margin
      val button = actionButton
      val marginStart: Float? = button.resources.getDimension(R.dimen.margin_normal)
      if (marginStart != null) {
        val progressBar = button.binding.progress
        val layoutParams = button.binding.progress.layoutParams as ConstraintLayout.LayoutParams
        val params: ViewGroup.MarginLayoutParams = ConstraintLayout.LayoutParams(layoutParams)
        params.marginStart = marginStart.toInt()
        progressBar.layoutParams = params
      }
    }
    if (java.lang.Long.signum(dirtyFlags and 0x3L) != 0 && oldViewModel != null) {
      AppUtils.setButtonText(actionButton, currentViewModelButtonTextRes)
      setOnClickListenerDebounced(actionButton, currentViewModelAction)
      TextViewBindingAdapter.setText(descriptionText, currentViewModelDescription)
      iconImage.setImageResource(currentViewModelIconRes)
      setOnClickListenerDebounced(secondaryText, currentViewModelSecondaryAction)
      setTextResOrEmpty(secondaryText, secondaryTitleRes)
      // The secondary text is visible only when secondaryTextRes is non-null.
      secondaryText.setVisibleIf(viewModelShouldShowSecondary)
      titleText.setText(currentViewModelTitleRes)
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      // Any set bit, including a lone 0x1, counts as pending.
      if (mDirtyFlags != 0L) {
        return true
      }
      return false
    }
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // Assigning rather than ORing can drop a pending 0x1. The view model is still read, because
      // 0x2 also matches the 0x3 mask.
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  protected override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    // This binding observes no fields, so it never reports a change here.
    return false
  }

  public override fun setVariable(variableId: Int, value: Any?): Boolean {
    var variableSet = true
    if (119 == variableId) {
      setViewModel(value as CardStatusBanner?)
    } else {
      // Any id other than 119 is rejected, and the caller gets false.
      variableSet = false
    }

    return variableSet
  }

  companion object {
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      sViewsWithIds.put(R.id.card, 6)
    }
  }
}
