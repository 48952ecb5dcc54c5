/*
 * Binds a row layout with start and end icons, title and subtitle texts, a clickable root and an
 * included separator header. Each setter stores its value, ORs its own bit into mDirtyFlags,
 * notifies observers and requests a rebind; executeBindings then snapshots and clears the flags
 * under the lock and touches only views whose bit, or the 0x200 full-refresh bit, is set. The
 * included header is a child binding: invalidation, pending checks, lifecycle owner and execution
 * are all forwarded to it, and its pass runs after this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;

import app.ui.util.ViewExtensionsKt;


public class ContainerBinding2 extends TwoLineLabelDecorBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 7 of the 10-slot bindings array holds the included widget_separator layout, which is
    // bound as a HeaderBinding rather than a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"widget_separator"},
            new int[] {7},
            new int[] {R.layout.widget_separator});
    // Slots 8 and 9 are found by id only, since no expression binds them; slots 1 to 6 are located
    // through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_container, 8);
    sViewsWithIds.put(R.id.end_container, 9);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ContainerBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (app.databinding.HeaderBinding) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags mapBindings used to locate these views.
    this.endDecorView.setTag(null);
    this.endTitleView.setTag(null);
    this.endSubtitleView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the include as a child binding of this one.
    setContainedBinding(this.headerBinding);
    this.startDecorView.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x200 is part of every mask in executeBindings, so one invalidation rewrites every
          // view on the next pass.
          mDirtyFlags = 0x200L;
    }
    // The include keeps its own dirty flags, so it has to be invalidated separately.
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
    // Pending work in the included header also counts as pending for this binding.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Dispatches on generated variable ids and returns false for any id this layout does not use,
    // so the caller knows the value was ignored.
    boolean variableSet = true;
      if (26 == variableId) {
        setEndIconRes((java.lang.Integer) variable);
      }
      else if (95 == variableId) {
        setSubtitle((java.lang.String) variable);
      }
      else if (102 == variableId) {
        setEndLabel((java.lang.String) variable);
      }
      else if (93 == variableId) {
        setIconRes((java.lang.Integer) variable);
      }
      else if (85 == variableId) {
        setSelected((java.lang.Boolean) variable);
      }
      else if (36 == variableId) {
        setTitle((java.lang.String) variable);
      }
      else if (33 == variableId) {
        setEndTitle((java.lang.String) variable);
      }
      else if (19 == variableId) {
        setOnClickListener((android.view.View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setEndIconRes(java.lang.Integer EndIconRes) {
    this.mEndIconRes = EndIconRes;
    synchronized(this) {
      // Bit 0x2 reaches only the end-icon block through mask 0x202.
      mDirtyFlags |= 0x2L;
    }
    // Notifies property observers of this binding; requestRebind then schedules executeBindings
    // instead of binding now, so several setter calls share one pass.
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(java.lang.String Subtitle) {
    this.mSubtitleText = Subtitle;
    synchronized(this) {
      // Bit 0x4 drives subtitleView's text and visibility through mask 0x204.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }
  @Override
  public void setEndLabel(java.lang.String EndLabel) {
    this.mTitleText = EndLabel;
    synchronized(this) {
      // Bit 0x8 selects the block that writes titleView's text, mask 0x208.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }
  @Override
  public void setIconRes(java.lang.Integer IconRes) {
    this.mIconRes = IconRes;
    synchronized(this) {
      // Bit 0x10 drives startDecorView's visibility and image through mask 0x210.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }
  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // Bit 0x20 drives the header's visibility through mask 0x220.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  @Override
  public void setTitle(java.lang.String Title) {
    this.mEndLabel = Title;
    synchronized(this) {
      // Bit 0x40 drives endSubtitleView through mask 0x240.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public void setEndTitle(java.lang.String EndTitle) {
    this.mEndTitle = EndTitle;
    synchronized(this) {
      // Bit 0x80 drives endTitleView through mask 0x280.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x100 reinstalls the root's click listener through mask 0x300.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the header observes with the same lifecycle owner as this binding.
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the included header, is observed; any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    app.databinding.HeaderBinding changedHeader = (app.databinding.HeaderBinding) object;
    // A change of the header as a whole sets bit 0x1; returning true lets the library schedule a
    // pass, which ends by executing the header.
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
      // Reading and clearing under the lock means a setter that runs during the pass sets fresh
      // bits for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subtitleText = this.mSubtitleText;
    java.lang.Integer endIconRes = this.mEndIconRes;
    java.lang.String endLabel = this.mEndLabel;
    int iconResInt0 = 0;
    boolean selected = this.mSelected;
    int endIconResInt = 0;
    java.lang.String endTitle = this.mEndTitle;
    java.lang.String titleText = this.mTitleText;
    boolean selectedBoolean0 = false;
    java.lang.Integer iconRes = this.mIconRes;
    android.view.View.OnClickListener clickListener = this.mClickListener;

    // Each mask pairs one variable bit with 0x200; for example 0x202 is true after setEndIconRes
    // or invalidateAll. safeUnbox turns a null Integer into 0.
    if ((dirtyFlags & 0x202L) != 0) {


        endIconResInt = ViewDataBinding.safeUnbox(endIconRes);
    }

    if ((dirtyFlags & 0x210L) != 0) {


        iconResInt0 = ViewDataBinding.safeUnbox(iconRes);
    }
    if ((dirtyFlags & 0x220L) != 0) {



        // The header is shown only while not selected: selected true gives false here.
        selectedBoolean0 = !selected;
    }
    if ((dirtyFlags & 0x202L) != 0) {

      this.endDecorView.setImageResource(endIconResInt);
    }
    if ((dirtyFlags & 0x280L) != 0) {

      TextViewBindingAdapter.setText(this.endTitleView, endTitle);
      // Visibility is derived from the same string that was just set as text.
      ViewExtensionsKt.setVisibleIfNotNullText(this.endTitleView, endTitle);
    }
    if ((dirtyFlags & 0x240L) != 0) {

      TextViewBindingAdapter.setText(this.endSubtitleView, endLabel);
      ViewExtensionsKt.setVisibleIfNotNullText(this.endSubtitleView, endLabel);
    }
    if ((dirtyFlags & 0x300L) != 0) {

      // Reapplied with the current listener whenever bit 0x100 or 0x200 is set, including when it
      // is null.
      ViewExtensionsKt.setOnClickListenerDebounced(this.rootLayout, clickListener);
    }
    if ((dirtyFlags & 0x220L) != 0) {

      ViewExtensionsKt.setVisibleIf(this.headerBinding.getRoot(), selectedBoolean0);
    }
    if ((dirtyFlags & 0x210L) != 0) {

      // Visibility follows the boxed iconRes, while the image uses the unboxed value, 0 when
      // iconRes is null.
      ViewExtensionsKt.setVisibleIfNotNull(this.startDecorView, iconRes);
      this.startDecorView.setImageResource(iconResInt0);
    }
    if ((dirtyFlags & 0x204L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
      ViewExtensionsKt.setVisibleIfNotNullText(this.subtitleView, subtitleText);
    }
    if ((dirtyFlags & 0x208L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    // Runs the included header's pending bindings after this layout's views, on every pass.
    executeBindingsOn(headerBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerBinding
      flag 1 (0x2L): endIconRes
      flag 2 (0x4L): subtitle
      flag 3 (0x8L): endLabel
      flag 4 (0x10L): iconRes
      flag 5 (0x20L): selected
      flag 6 (0x40L): title
      flag 7 (0x80L): endTitle
      flag 8 (0x100L): clickListener
      flag 9 (0x200L): null
    flag mapping end*/
}
