package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

import adapters.TextBindingAdapter;

public class TitleSubtitleBinding extends BaseTitleSubtitleBinding {
  /**
   * Bits: 0x1 is title, 0x2 is subtitle, and 0x4 is set by j() for a full refresh.
   */
  public long dirtyFlags = -1L;

  public TitleSubtitleBinding(v1.e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, null, null));
  }

  private TitleSubtitleBinding(v1.e_2 _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0 , (TextView) _bindings[1], (TextView) _bindings[2]);
    ((ConstraintLayout) _bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    _root.setTag(R.ViewIds.dataBinding, this);
    j();
  }

  @Override
  public void e() {
    // Flags are copied and cleared under the lock. A setter that runs during the apply then raises
    // a fresh bit for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String title = this.title;
    String subtitle = this.subtitle;

    // 0x5 means title changed or a full refresh. For example, after only setSubtitle the flags are
    // 0x2, so the title view is left alone.
    if ((dirtyFlags & 0x5) != 0) {
      TextBindingAdapter.b(this.titleView, title);
    }
    if ((dirtyFlags & 0x6) != 0) {
      TextBindingAdapter.b(this.subtitleView, subtitle);
    }
  }

  @Override
  public boolean h() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void j() {
    synchronized(this) {
      // The value 4 makes both masks (0x5 and 0x6) match on the first pass.
      dirtyFlags = 4;
    }
    q();
  }

  @Override
  public boolean n(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean u(int variableId, Object variable) {
    // 42 is the title id and 115 the subtitle id; any other id returns false.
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
    // The field is written before its bit is raised under the lock, so a pass that takes the bit
    // also sees the new value.
    this.title = title;
    synchronized(this) {
      dirtyFlags |= 0x1;
    }
    b(42);
    q();
  }
  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      dirtyFlags |= 0x2;
    }
    b(115);
    q();
  }
}
