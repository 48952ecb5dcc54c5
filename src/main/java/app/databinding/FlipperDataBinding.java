/*
 * Abstract binding for a layout built around a ViewFlipper, with four included sub-bindings:
 * header, empty state, footer and toolbar. It holds a click listener and a title, and subclasses
 * implement the setters for both.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

public abstract class FlipperDataBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public View.OnClickListener mClickListener;
  public String mTitle;
  public final ViewFlipper flipper;
  public final ListFabBinding headerBinding;
  public final ActionButtonBinding emptyStateBinding;
  public final ButtonLayoutBinding footerBinding;
  public final BaseTextLinearBinding toolbarBinding;

  static {
    DEFAULT_ID = 0;
  }

  public FlipperDataBinding(final Object bindingComponent, final View root,
      final int localFieldCount,
      final ViewFlipper flipper, final ListFabBinding headerBinding,
      final ActionButtonBinding emptyStateBinding,
      final ButtonLayoutBinding footerBinding,
      final BaseTextLinearBinding toolbarBinding) {
    super(bindingComponent, root, localFieldCount);
    this.flipper = flipper;
    this.headerBinding = headerBinding;
    this.emptyStateBinding = emptyStateBinding;
    this.footerBinding = footerBinding;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setTitle(String title);

  public static FlipperDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates the fragment_bank_accounts layout and returns the binding the library creates for
    // it. The result must be a subclass of this type for the return to work.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_bank_accounts, parent, attachToParent, null);
  }
}
