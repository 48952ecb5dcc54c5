/*
 * Plain view binding that wraps a ConstraintLayout and returns it from getRoot; it has no
 * variables, dirty flags or rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ConstraintViewBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
