/*
 * Base binding for a stepped onboarding layout, activity_cc_application, with a toolbar, a step
 * counter and a fragment container. The concrete subclass binds a Boolean through setEnabled.
 */
package app.databinding;

import com.elverex.mobile.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elverex.rogue.onboarding.presentation.customView.StepCounterView;

public abstract class OnboardingStepBinding extends ViewDataBinding {

  public static final int NONE;

  public Boolean mEnabled;

  public final ConstraintLayout container;

  public final StepCounterView stepCounter;

  public final ToolbarBinding toolbar;

  static {
    NONE = 0;
  }

  /**
   * The fragment container is passed in but not stored; view becomes stepCounter, and toolbar is
   * an included binding rather than a plain view.
   */
  public OnboardingStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FragmentContainerView fragmentContainer, StepCounterView view,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.stepCounter = view;
    this.toolbar = toolbar;
  }

  public abstract void setEnabled(Boolean Enabled);

    @NonNull
    public static OnboardingStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_cc_application, root, attachToRoot, null);
    }

    @NonNull
    public static OnboardingStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached;
        // the caller must add it wherever it is shown.
        return inflateInternal(inflater, R.layout.activity_cc_application, null, false, null);
    }
}
