/*
 * Abstract binding for a screen with an app bar holding a toolbar and title and subtitle texts
 * inside a RelativeLayout container. It keeps those views as final fields and declares no
 * variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import com.elverex.mobile.R;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppBarLayout appBar;

  public final RelativeLayout container;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout container, FragmentContainerView navHostFragment,
      MaterialToolbar toolbar, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /** Inflates activity_onboarding (the onboarding activity: toolbar and nav host). */
  public static ToolbarFragmentBinding inflate(LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned root is detached and the caller
    // must place it; the cast narrows the generic result.
    return (ToolbarFragmentBinding) inflateInternal(inflater, R.layout.activity_onboarding, null, false, null);
  }
}
