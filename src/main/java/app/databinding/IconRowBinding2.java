/*
 * Binds a one-line list row with five parts: a start icon, an optional end icon, a container, a
 * title and a click listener. Both icons take drawable resource ids. The container's background
 * comes from an attribute, and the click listener is attached to the container. Each of the five
 * setters sets its own bit and schedules a rebind. executeBindings takes and clears the bits under
 * the lock, unboxes the two icon ids with 0 for null, and updates only the views whose masks
 * match. No fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class IconRowBinding2 extends ListItemOneLineBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the separator needs an entry in the id map (slot 4). Slots 0 to 3 are the views that
    // carry expressions.
    sViewsWithIds.put(R.id.separator, 4);
  }

  public IconRowBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
      // The 5 is the slot count: four bound views plus the separator.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private IconRowBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.startIcon.setTag(null);
        this.container.setTag(null);
        this.endIcon.setTag(null);
        this.titleView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the invalidate-all bit, and every view mask below includes it.
        mDirtyFlags = 0x20L;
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
      // Variable ids and flag bits follow different orders. For example, id 26 (valueThree) sets
      // bit 0x1, while id 93 (valueTwo) sets bit 0x8.
      if (26 == variableId) {
        setValueThree((java.lang.Integer) variable);
      }
      else if (93 == variableId) {
        setValueTwo((java.lang.Integer) variable);
      }
      else if (54 == variableId) {
        setValueOne((java.lang.Integer) variable);
      }
      else if (102 == variableId) {
        setLabel((java.lang.String) variable);
      }
      else if (19 == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setValueThree(java.lang.Integer ValueThree) {
    // The field is stored before the flag is set. executeBindings reads fields after it has taken
    // the flags, so it sees this value.
    this.mValueThree = ValueThree;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setValueTwo(java.lang.Integer ValueTwo) {
    this.mValueTwo = ValueTwo;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }
  @Override
  public void setValueOne(java.lang.Integer ValueOne) {
    this.mValueOne = ValueOne;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Override
  public void setLabel(java.lang.String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }
  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting the flags inside the lock keeps a concurrent setter's bit for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.Integer valueThree = mValueThree;
    int valueThreeJavaLangObjectNullInt0 = 0;
    java.lang.Integer valueOne = mValueOne;
    java.lang.String label = mLabel;
    java.lang.Integer valueTwo = mValueTwo;
    int valueTwoJavaLangObjectNullInt0 = 0;
    android.view.View.OnClickListener clickListener = mClickListener;

    // 0x21 combines valueThree and all. A null id becomes 0; for example, a null valueThree leads
    // to setImageResource(0).
    if ((dirtyFlags & 0x21L) != 0) {

                // read valueThree != null ? valueThree : 0
                valueThreeJavaLangObjectNullInt0 = ((valueThree) != (null)) ? valueThree : 0;
    }
    // 0x28 combines valueTwo and all, with the same rule of 0 for null.
    if ((dirtyFlags & 0x28L) != 0) {

                // read valueTwo != null ? valueTwo : 0
                valueTwoJavaLangObjectNullInt0 = ((valueTwo) != (null)) ? valueTwo : 0;
    }
        if ((dirtyFlags & 0x21L) != 0) {

            this.startIcon.setImageResource(valueThreeJavaLangObjectNullInt0);
        }
        // valueOne is passed boxed, including when it is null, to setBackgroundFromAttr.
        if ((dirtyFlags & 0x22L) != 0) {

            app.ui.util.ViewExtensionsKt.setBackgroundFromAttr(this.container, valueOne);
        }
        // 0x30 combines clickListener and all. The listener goes on the whole container.
        if ((dirtyFlags & 0x30L) != 0) {

            app.ui.util.ViewExtensionsKt.setOnClickListenerDebounced(this.container, clickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Visibility follows the boxed valueTwo, null or not, and the image then uses the
            // unboxed copy, which is 0 when valueTwo is null.
            app.ui.util.ViewExtensionsKt.setVisibleIfNotNull(this.endIcon, valueTwo);
            this.endIcon.setImageResource(valueTwoJavaLangObjectNullInt0);
        }
        // 0x24 combines label and all. For example, setLabel alone gives dirty 0x4, and only this
        // test passes, so only the title changes.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, label);
        }
    }

  /**
   * The local field count is 0, so no field change ever arrives.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): valueThree
      flag 1 (0x2L): valueOne
      flag 2 (0x4L): label
      flag 3 (0x8L): valueTwo
      flag 4 (0x10L): clickListener
      flag 5 (0x20L): null
    flag mapping end*/
}
