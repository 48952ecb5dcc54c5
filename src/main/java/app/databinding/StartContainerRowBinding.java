/*
 * Binds a two-line list row: a start icon image with a content description, an end icon shown only
 * when its id is non-null, and title and subtitle texts. Five variables arrive through
 * setVariable. Four go through setters, and valueThree (id 93) is assigned inline, but each one
 * sets its own dirty bit and schedules a rebind. executeBindings clears the bits under the lock,
 * unboxes the icon ids with safeUnbox, and updates only the views whose mask matches.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class StartContainerRowBinding extends ListItemTwoLineBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.start_container, 5);
    sViewsWithIds.put(R.id.separator, 6);
  }

  public StartContainerRowBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
      // There are 7 slots. The root and four bound views take slots 0 to 4, and start_container
      // (5) and separator (6) come from the id map.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private StartContainerRowBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.startIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.endIcon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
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
      // Ids route as follows: 26 to valueFour, 95 to valueTwo, 102 to valueFive, 93 to valueThree
      // and 27 to valueOne. Any other id returns false.
      if (26 == variableId) {
        setValueFour((java.lang.Integer) variable);
      }
      else if (95 == variableId) {
        setValueTwo((java.lang.String) variable);
      }
      else if (102 == variableId) {
        setValueFive((java.lang.String) variable);
      }
      else if (93 == variableId) {
        // No setter is called for valueThree. The same four steps run inline: store the value, set
        // bit 0x8, notify id 93 and request a rebind.
        this.mValueThree = (java.lang.Integer) variable;
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        requestRebind();
      }
      else if (27 == variableId) {
        setValueOne((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setValueFour(java.lang.Integer ValueFour) {
    this.mValueFour = ValueFour;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setValueOne(java.lang.String ValueOne) {
    this.mValueOne = ValueOne;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setValueTwo(java.lang.String ValueTwo) {
    this.mValueTwo = ValueTwo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }
  @Override
  public void setValueFive(java.lang.String ValueFive) {
    this.mValueFive = ValueFive;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock keeps a setter's bit, set during this pass,
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer widgetValueFour = mValueFour;
    int WidgetValueFourJavaLangObjectNullInt0 = 0;
    // The local names cross over. widgetValueFive holds mValueTwo and widgetValueTwo holds
    // mValueFive, so titleView shows valueTwo and subtitleView shows valueFive.
    java.lang.String widgetValueFive = mValueTwo;
    java.lang.String widgetValueTwo = mValueFive;
    java.lang.Integer ObservableOneValueThree = mValueThree;
    int ObservableOneValueThreeJavaLangObjectNullInt0 = 0;
    java.lang.String widgetValueOne = mValueOne;

        // 0x21 combines valueFour and all. safeUnbox turns a null into 0.
        if((dirtyFlags & 0x21L) != 0) {

                WidgetValueFourJavaLangObjectNullInt0 = androidx.databinding.ViewDataBinding.safeUnbox(widgetValueFour);
        }
        // 0x28 combines valueThree and all.
        if((dirtyFlags & 0x28L) != 0) {

                ObservableOneValueThreeJavaLangObjectNullInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ObservableOneValueThree);
        }
        // 0x30 combines valueOne and all. valueOne becomes the start icon's content description.
        if ((dirtyFlags & 0x30L) != 0) {

            // content descriptions need API level 4
            if (getBuildSdkInt() >= 4) {
                this.startIcon.setContentDescription(widgetValueOne);
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // For example, a null valueFour sets resource 0 here.
            this.startIcon.setImageResource(WidgetValueFourJavaLangObjectNullInt0);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Visibility follows the boxed value, null or not, while the image uses the unboxed
            // copy.
            app.ui.util.ViewExtensionsKt.setVisibleIfNotNull(this.endIcon, ObservableOneValueThree);
            this.endIcon.setImageResource(ObservableOneValueThreeJavaLangObjectNullInt0);
        }
        // 0x22 combines valueTwo and all.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, widgetValueFive);
        }
        // 0x24 combines valueFive and all. For example, setValueFive alone gives dirty 0x4, which
        // fails 0x21, 0x28, 0x30 and 0x22 and passes only here, so only the subtitle changes.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, widgetValueTwo);
        }
    }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): valueFour
      flag 1 (0x2L): valueTwo
      flag 2 (0x4L): valueFive
      flag 3 (0x8L): valueThree
      flag 4 (0x10L): valueOne
      flag 5 (0x20L): null
    flag mapping end*/

}
