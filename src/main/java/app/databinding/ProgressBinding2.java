/*
 * Binds a layout with an icon, two texts, a circular progress indicator and an included separator
 * header. Setters, and the inline branch for id 93, store a value, set a bit in mDirtyFlags,
 * notify observers and request a rebind; executeBindings snapshots and clears the flags under the
 * lock, updates only the views whose bit or the 0x40 full-refresh bit is set, and finally runs the
 * header's pass. The header is a child binding that also receives invalidation, pending checks and
 * the lifecycle owner.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;

import app.ui.util.ViewExtensionsKt;


public class ProgressBinding2 extends ProgressBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Slot 5 of the 6-slot array is the included widget_separator, bound as a HeaderBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"widget_separator"},
            new int[] {5},
            new int[] {R.layout.widget_separator});
  }

  public ProgressBinding2(DataBindingComponent bindingComponent, View root) {
    // No id-only views here, so every other slot is found through its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
  }
  private ProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
        , (app.databinding.HeaderBinding) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.subtitleView.setTag(null);
    this.progressIndicator.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers the include as a child binding of this one.
    setContainedBinding(this.headerBinding);
    this.iconView.setTag(null);
    this.countView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x40 appears in every mask in executeBindings, so invalidation rewrites every view.
          mDirtyFlags = 0x40L;
    }
    // The header has its own flags and is invalidated separately.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for ids this layout does not use.
    boolean variableSet = true;
      if (35 == variableId) {
        setCount((java.lang.Integer) variable);
      }
      else if (34 == variableId) {
        setSubtitle((java.lang.String) variable);
      }
      else if (102 == variableId) {
        setTitle((java.lang.String) variable);
      }
      else if (72 == variableId) {
        setLoading((java.lang.Boolean) variable);
      }
      else if (93 == variableId) {
        // Id 93 has no setter here; the branch inlines the same store, bit 0x20, notify and rebind
        // steps into the field that executeBindings reads as iconRes.
        this.mProgress = (java.lang.Integer) variable;
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setCount(java.lang.Integer Count) {
    this.mCount = Count;
    synchronized(this) {
      // Bit 0x2 drives subtitleView's text colour via mask 0x42.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(java.lang.String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      // Bit 0x4 drives subtitleView's text via mask 0x44.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setTitle(java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x8 drives countView's text via mask 0x48.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }
  @Override
  public void setLoading(java.lang.Boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      // Bit 0x10 drives subtitle and progress visibility via mask 0x50.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the header observes with the same lifecycle owner.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    app.databinding.HeaderBinding changedHeader = (app.databinding.HeaderBinding) object;
    // A change of the header as a whole sets bit 0x1 and returns true so a pass is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so bits set by a setter during the pass survive into the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer countValue = this.mCount;
    boolean androidDatabindingSafeUnboxLoadingValueBoolean0 = false;
    java.lang.String subtitleText = this.mSubtitle;
    int androidDatabindingSafeUnboxIconResInt0 = 0;
    java.lang.String titleText = this.mTitle;
    java.lang.Boolean loadingValue = this.mLoading;
    java.lang.Integer iconRes = this.mProgress;

    if ((dirtyFlags & 0x50L) != 0) {



        // The subtitle gets the opposite of loading: true hides it, and a null loading unboxes to
        // false, so the subtitle is shown.
        androidDatabindingSafeUnboxLoadingValueBoolean0 = !ViewDataBinding.safeUnbox(loadingValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {


        // Null unboxes to 0.
        androidDatabindingSafeUnboxIconResInt0 = ViewDataBinding.safeUnbox(iconRes);
    }
    if ((dirtyFlags & 0x44L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
    }
    if ((dirtyFlags & 0x42L) != 0) {

      ViewExtensionsKt.setTextColorFromAttr(this.subtitleView, countValue);
    }
    if ((dirtyFlags & 0x50L) != 0) {

      ViewExtensionsKt.setVisibleIf(this.subtitleView, androidDatabindingSafeUnboxLoadingValueBoolean0);
      // The indicator follows loading itself, the subtitle its negation.
      ViewExtensionsKt.setVisibleIf(this.progressIndicator, loadingValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      ViewExtensionsKt.setVisibleIfNotNull(this.iconView, iconRes);
      // Visibility follows the boxed value, the image its unboxed form.
      this.iconView.setImageResource(androidDatabindingSafeUnboxIconResInt0);
    }
    if ((dirtyFlags & 0x48L) != 0) {

      TextViewBindingAdapter.setText(this.countView, titleText);
    }
    // The header's pass runs after this layout's views every time.
    executeBindingsOn(headerBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerBinding
      flag 1 (0x2L): count
      flag 2 (0x4L): subtitle
      flag 3 (0x8L): title
      flag 4 (0x10L): loading
      flag 5 (0x20L): iconRes
      flag 6 (0x40L): null
    flag mapping end*/
}
