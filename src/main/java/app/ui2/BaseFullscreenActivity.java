package app.ui2;

import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.BaseFragment;

// Base class for activities which can optionally be fullscreen.
public abstract class BaseFullscreenActivity extends androidx.appcompat.app.AppCompatActivity {
  /**
   * While true, the back key is swallowed entirely and default navigation never runs.
   */
  public boolean backPressBlocked = false;

  @Override
  public void onBackPressed() {
    // Important to NOT call super class' behavior when back press is blocked.
    if (!this.backPressBlocked) {
      super.onBackPressed();
    }
  }

  /**
   * The base version takes no action; subclasses override it to react to fullscreen changes.
   */
  public void onFragmentVisibilityChanged(boolean fullscreen, boolean isFragmentTourRequired, BaseFragment fragment) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only set status/navbar background colors below API 23.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      TypedValue toolbarBackgroundColorAttr = new TypedValue();
      // The navigation bar copies the status bar color, so the status bar must be set first.
      getTheme().resolveAttribute(R.attr.primaryA, toolbarBackgroundColorAttr, true);
      getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, toolbarBackgroundColorAttr.resourceId));
      getWindow().setNavigationBarColor(getWindow().getStatusBarColor());
    }
  }

  /**
   * Hook with an empty default so subclasses override only when needed.
   */
  public void onFullscreenChanged() {}

  /** Hooks for activities with their own toolbar and message banner; no-ops here. */
  public void hideToolbar(boolean animate) {}

  public void showToolbar(boolean animate) {}

  public void clearMessage() {}

  public void configureActionBar(boolean animate, boolean showUp, @NonNull BaseFragment fragment) {}

  public void showMessage(@NonNull String message, boolean navigateOnDismiss, @Nullable Integer iconRes) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");

    // For classes that do not implement showMessage will simply be silent.
    // for classes that do implement will have this method overridden with appropriate
    // behavior.
    // derived classes can also call super when necessary.
  }

  public abstract void showError(@NonNull String message);

  /**
   * Shows the status bar.
   */
  public void showSystemBars(boolean ignoreIsFullScreen) {
    // Nothing happens unless ignoreIsFullScreen is true.
    if (ignoreIsFullScreen) {
      // API 30 and up use the insets controller; older versions fall back to the fullscreen window
      // flag.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowInsetsController windowInsetsController = this.getWindow().getInsetsController();
        if (windowInsetsController != null) {
          windowInsetsController.show(WindowInsets.Type.statusBars());
        }
      } else {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
    }
  }

  /**
   * Hides the status bar.
   */
  public void hideSystemBars(boolean ignoreIsFullScreen) {
    // Mirrors showSystemBars: nothing happens unless ignoreIsFullScreen is true.
    if (ignoreIsFullScreen) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowInsetsController windowInsetsController = this.getWindow().getInsetsController();
        if (windowInsetsController != null) {
          windowInsetsController.hide(WindowInsets.Type.statusBars());
        }
      } else {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
    }
  }
}
