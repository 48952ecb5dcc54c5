/*
 * Binds a title string and a subtitle string into two TextViews inside a ConstraintLayout root.
 * Each setter sets its own dirty bit and schedules a rebind. executeBindings then rewrites only a
 * text whose bit, or the full-rebind bit, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elverex.mobile.R;


public class TitleSubtitleBinding extends BaseTitleSubtitleBinding {
  /**
   * Bits are 0x1 for title, 0x2 for subtitle and 0x4 for a full rebind.
   */
  public long dirtyFlags = -1L;

  public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots with no include table or id map: the root in 0 and the two TextViews in 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private TitleSubtitleBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0 , (TextView) _bindings[1], (TextView) _bindings[2]);
    ((ConstraintLayout) _bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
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
    String title = this.title;
    String subtitle = this.subtitle;

    // Mask 0x5 covers a new title or a full rebind. After setTitle alone the flags are 0x1, so
    // this runs while the 0x6 subtitle check below is skipped.
    if ((dirtyFlags & 0x5) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x6) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 (0x4) falls inside both masks, so the next pass writes both texts.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 42 and 115 route to title and subtitle; any other id returns false.
    switch(variableId) {
      case 42 :
        setTitle((String) variable);
        return true;
      case 115 :
        setSubtitle((String) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(42);
    requestRebind();
  }
  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(115);
    requestRebind();
  }
}
