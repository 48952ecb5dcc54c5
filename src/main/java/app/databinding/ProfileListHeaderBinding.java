/*
 * Binds a profile header row: the title goes to one text view, the subtitle to another, and the
 * copy button shows only when copyable is true, with an included separator below. Each setter sets
 * one flag bit and schedules a rebind. executeBindings reads the snapshot, updates only the views
 * whose inputs changed, and then runs the separator's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;


public class ProfileListHeaderBinding extends BaseCopyableBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public final HeaderBinding separator;

  public static final SparseIntArray VIEW_IDS;

  /**
   * Bits are 0x1 for subtitle, 0x2 for title, 0x4 for copyable and 0x8 for a full rebind.
   */
  public long dirtyFlags = -1L;

  public ProfileListHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root ConstraintLayout in 0, the separator include in 4, the id-mapped
    // LinearLayout in 5 and the remaining views in 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  private ProfileListHeaderBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0 , (ImageButton) _bindings[2], (TextView) _bindings[3], (TextView) _bindings[1], (LinearLayout) _bindings[5]);
    this.copyButton.setTag(null);
    ((ConstraintLayout) _bindings[0]).setTag(null);
    this.separator = (HeaderBinding) _bindings[4];
    if (this.separator != null) {
      setContainedBinding(this.separator);
    }
    this.valueView.setTag(null);
    this.labelView.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String subtitle = this.subtitle;
    String title = this.title;
    Boolean copyable = this.copyable;
    String copyButtonAndroidStringInfo = null;
    int copyableVISIBLEViewGONE = 0;
    boolean copyableJavaLangBoolean = false;

    // Mask 0xa covers a new title or a full rebind, and the description is the info_details string
    // formatted with the title. After a title change alone the flags are 0x2, so this runs while
    // the subtitle block (mask 0x9) does not.
    if ((dirtyFlags & 0xa) != 0) {
      copyButtonAndroidStringInfo = this.copyButton.getResources().getString(R.string.info_details, title);
    }
    if ((dirtyFlags & 0xc) != 0) {
      // safeUnbox turns a null Boolean into false, so a null copyable hides the button just as
      // false does.
      copyableJavaLangBoolean = safeUnbox(copyable);
      if((dirtyFlags & 0xc) != 0) {
        if(copyableJavaLangBoolean) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
      copyableVISIBLEViewGONE = (copyableJavaLangBoolean) ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0xa) != 0) {
      if (android.os.Build.VERSION.SDK_INT >= 4) {
        this.copyButton.setContentDescription(copyButtonAndroidStringInfo);
      }
      // The description and the label both depend only on the title, so they share one mask.
      TextViewBindingAdapter.setText(this.labelView, title);
    }
    if ((dirtyFlags & 0xc) != 0) {
      this.copyButton.setVisibility(copyableVISIBLEViewGONE);
    }
    // Mask 0x9 covers a new subtitle or a full rebind.
    if ((dirtyFlags & 0x9) != 0) {
      TextViewBindingAdapter.setText(this.valueView, subtitle);
    }
    executeBindingsOn(separator);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (separator.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 (0x8) passes all three masks 0xa, 0xc and 0x9, so the next pass sets every view.
      dirtyFlags = 8;
    }
    separator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 42, 31 and 45 route to title, subtitle and copyable; any other id returns false and its
    // value is ignored.
    switch(variableId) {
      case 42 :
        setTitle((String) variable);
        return true;
      case 31 :
        setSubtitle((String) variable);
        return true;
      case 45 :
        setCopyable((Boolean) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(42);
    requestRebind();
  }
  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }
  @Override
  public void setCopyable(Boolean copyable) {
    this.copyable = copyable;
    synchronized(this) {
      dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(45);
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    separator.setLifecycleOwner(lifecycleOwner);
  }

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES.setIncludes(0, new String[] {"widget_separator"}, new int[] {4}, new int[] {R.layout.widget_separator});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.profile_list_header, 5);
  }
}
