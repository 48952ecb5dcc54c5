/*
 * Fills a card from a widget object whose three LiveData fields drive the card. The description
 * text resource goes to the subtitle, the button text resource goes to the action button, and a
 * visibility flag shows or hides the card. setWidget sets bit 0x8 and schedules a rebind.
 * executeBindings then reads each LiveData and registers it as local field 0, 1 or 2, so later
 * value changes come back through onFieldChange. Each change sets its own bit, so only the
 * matching view is rewritten on the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class BiaWidgetCardBinding extends BiaWidgetBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.header, 3);
    // This id comes from a different R class than the others, yet it still maps to slot 4 in the
    // same array.
    sViewsWithIds.put(com.appboy.ui.R.id.image, 4);
    sViewsWithIds.put(R.id.apy_rates, 5);
  }

  // views
  public final androidx.cardview.widget.CardView cardView;

  public BiaWidgetCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
      // There are 6 slots. Slots 0 to 2 hold the views that carry expressions, whose tags are
      // cleared below, and slots 3 to 5 come from the id map.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private BiaWidgetCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      // The 3 is the number of local fields, one for each observed LiveData; onFieldChange
      // receives them as ids 0 to 2.
      super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.actionButton.setTag(null);
        this.subtitle.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit, and it appears in every mask that executeBindings tests
        // (0x19, 0x1a, 0x1c). A full rebind therefore rereads the widget and refreshes all three
        // views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Any id other than 12 returns false, which tells the caller the variable does not belong to
      // this layout.
      if (12 == variableId) {
        setWidget((com.elverex.rogue.common.data.viewbinding.dashboard.BiaWidget) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setWidget(com.elverex.rogue.common.data.viewbinding.dashboard.BiaWidget Widget) {
    // The field is written before the flag is set. executeBindings reads fields only after it has
    // taken the flags, so it sees the new widget.
    this.mWidget = Widget;
    synchronized(this) {
      // Bit 0x8 is part of all three masks, so swapping widgets rereads every LiveData and
      // re-registers all three observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateLiveDataRegistration. Returning true tells
    // the caller that a rebind is needed.
    switch (localFieldId) {
      case 0 : {
        return onChangeWidgetDescriptionTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      }
      case 1 : {
        return onChangeWidgetButtonTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      }
      case 2 : {
        return onChangeWidgetIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeWidgetDescriptionTextResId(androidx.lifecycle.LiveData<java.lang.Integer> WidgetDescriptionTextResId, int fieldId) {
    // Only fieldId 0 sets the bit. Any other id leaves the flags unchanged and reports no change.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWidgetButtonTextResId(androidx.lifecycle.LiveData<java.lang.Integer> WidgetButtonTextResId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWidgetIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> WidgetIsVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset inside the lock. A setter that runs during this pass then
      // sets a fresh bit for the next rebind instead of having it erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Integer> WidgetDescriptionTextResId = null;
    java.lang.Integer WidgetDescriptionTextResIdGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> WidgetButtonTextResId = null;
    java.lang.Integer WidgetButtonTextResIdGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> WidgetIsVisible = null;
    java.lang.Boolean WidgetIsVisibleGetValue = null;
    com.elverex.rogue.common.data.viewbinding.dashboard.BiaWidget widget = mWidget;

    // 0x1f is the union of all five bits, so every read below is skipped when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 combines description (0x1), widget (0x8) and all (0x10). For example, a button-text
        // change alone gives dirty 0x2, and 0x2 & 0x19 = 0, so this block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (widget != null) {
                    // read widget.descriptionTextResId
                    WidgetDescriptionTextResId = widget.getDescriptionTextResId();
                }
                // Registration runs even when the LiveData is null, which replaces whatever slot 0
                // observed before.
                updateLiveDataRegistration(0, WidgetDescriptionTextResId);


                if (WidgetDescriptionTextResId != null) {
                    // read widget.descriptionTextResId.getValue()
                    WidgetDescriptionTextResIdGetValue = WidgetDescriptionTextResId.getValue();
                }
        }
        // 0x1a combines button text (0x2), widget and all.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (widget != null) {
                    // read widget.buttonTextResId
                    WidgetButtonTextResId = widget.getButtonTextResId();
                }
                updateLiveDataRegistration(1, WidgetButtonTextResId);


                if (WidgetButtonTextResId != null) {
                    // read widget.buttonTextResId.getValue()
                    WidgetButtonTextResIdGetValue = WidgetButtonTextResId.getValue();
                }
        }
        // 0x1c combines visibility (0x4), widget and all.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (widget != null) {
                    // read widget.isVisible
                    WidgetIsVisible = widget.isVisible();
                }
                updateLiveDataRegistration(2, WidgetIsVisible);


                if (WidgetIsVisible != null) {
                    // read widget.isVisible.getValue()
                    WidgetIsVisibleGetValue = WidgetIsVisible.getValue();
                }
        }
    }
    // If the widget, its LiveData or the LiveData's value is null, the local stays null and is
    // passed to the helper as null.
    if ((dirtyFlags & 0x1aL) != 0) {

        app.ui.util.ViewExtensionsKt.setTextResOrEmpty(this.actionButton, WidgetButtonTextResIdGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        app.ui.util.ViewExtensionsKt.setTextResOrEmpty(this.subtitle, WidgetDescriptionTextResIdGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // The visibility applies to the whole card, not to a child view.
        app.ui.util.ViewExtensionsKt.setVisibleIf(this.cardView, WidgetIsVisibleGetValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): widget.descriptionTextResId
      flag 1 (0x2L): widget.buttonTextResId
      flag 2 (0x4L): widget.isVisible
      flag 3 (0x8L): widget
      flag 4 (0x10L): null
    flag mapping end*/
}
