package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Shimmer placeholder with four included one-line rows and no variables.
 */
public class ShimmerPlaceholderBinding2 extends BaseLinearBinding {
  public static final ViewDataBinding.e_2 INCLUDES;


  public final ImageBinding placeholderFour;

  public final ImageBinding placeholderOne;

  public final ImageBinding placeholderThree;

  public final ImageBinding placeholderTwo;

  public long dirtyFlags = -1L;

  public ShimmerPlaceholderBinding2(v1.e_2 bindingComponent, View root) {
    // Six slots: 0 is the ShimmerFrameLayout, 1 the container and 2–5 the rows. With no VIEW_IDS
    // map, every view is reached by tag or include.
    this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, INCLUDES, null));
  }

  private ShimmerPlaceholderBinding2(v1.e_2 _bindingComponent, View _root, Object[] _bindings) {
    // container comes from slot 1, not from the root in slot 0.
    super(_bindingComponent, _root, 0 , (LinearLayout) _bindings[1]);
    ((ShimmerFrameLayout) _bindings[0]).setTag(null);
    this.placeholderOne = (ImageBinding) _bindings[2];
    if (this.placeholderOne != null) {
      this.placeholderOne.k = this;
    }
    this.placeholderTwo = (ImageBinding) _bindings[3];
    if (this.placeholderTwo != null) {
      this.placeholderTwo.k = this;
    }
    this.placeholderThree = (ImageBinding) _bindings[4];
    if (this.placeholderThree != null) {
      this.placeholderThree.k = this;
    }
    this.placeholderFour = (ImageBinding) _bindings[5];
    if (this.placeholderFour != null) {
      this.placeholderFour.k = this;
    }
    this.container.setTag(null);
    _root.setTag(R.ViewIds.dataBinding, this);
    j();
  }
  /**
   * There is nothing of its own to write; the pass only clears the flag and passes f() to the four
   * rows.
   */
  @Override
  public void e() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    placeholderOne.f();
    placeholderTwo.f();
    placeholderThree.f();
    placeholderFour.f();
  }

  @Override
  public boolean h() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (placeholderOne.h()) {
      return true;
    }
    if (placeholderTwo.h()) {
      return true;
    }
    if (placeholderThree.h()) {
      return true;
    }
    if (placeholderFour.h()) {
      return true;
    }
    return false;
  }

  @Override
  public void j() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    placeholderOne.j();
    placeholderTwo.j();
    placeholderThree.j();
    placeholderFour.j();
    q();
  }

  @Override
  public boolean n(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /**
   * Returns true for any id without storing anything.
   */
  @Override
  public boolean u(int variableId, Object variable) {
    return true;
  }

  @Override
  public void t(c2.o_2 lifecycleOwner) {
    super.t(lifecycleOwner);
    placeholderOne.t(lifecycleOwner);
    placeholderTwo.t(lifecycleOwner);
    placeholderThree.t(lifecycleOwner);
    placeholderFour.t(lifecycleOwner);
  }

  static {
    INCLUDES = new ViewDataBinding.e_2(6);
    // All four entries use the same one-line layout, matching the four ImageBinding fields at
    // slots 2–5.
    INCLUDES.a(1, new String[] {"placeholder_list_item_one_line_one_decor", "placeholder_list_item_one_line_one_decor", "placeholder_list_item_one_line_one_decor", "placeholder_list_item_one_line_one_decor"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.placeholder_list_item_one_line_one_decor, R.layout.placeholder_list_item_one_line_one_decor, R.layout.placeholder_list_item_one_line_one_decor, R.layout.placeholder_list_item_one_line_one_decor});
  }
}
