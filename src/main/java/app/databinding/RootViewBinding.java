/*
 * Wraps a root ConstraintLayout and one child view as a ViewBinding; the constructor overload
 * records a kind of 0, 1 or 2, but every branch of getRoot and getContainer returns the same root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class RootViewBinding implements ViewBinding {

  /**
   * 0 for the ImageView constructor, 1 for Button, 2 for RecyclerView.
   */
  public final int kind;
  public final ConstraintLayout root;
  public final Object contents;

  public RootViewBinding(ConstraintLayout root, ImageView contents) {
    this.kind = 0;
    this.root = root;
    this.contents = contents;
  }

  public RootViewBinding(ConstraintLayout root, Button contents) {
    this.kind = 1;
    this.root = root;
    this.contents = contents;
  }

  public RootViewBinding(ConstraintLayout root, RecyclerView contents) {
    this.kind = 2;
    this.root = root;
    this.contents = contents;
  }

  @Override
  public View getRoot() {
    switch (kind) {
      case 0: return getContainer();
      case 1: return getContainer();
      case 2: return getContainer();
      default: return getContainer();
    }
  }

  /** fragment_transition_loading: the root and its loading image. */
  public static RootViewBinding bind(View view) {
    // Casts the given view to ConstraintLayout, so it must be that type, and looks up the loading
    // image by id, which yields null if no such child exists.
    return new RootViewBinding((ConstraintLayout) view, (ImageView) view.findViewById(com.elverex.mobile.R.id.loading_iv));
  }

  /**
   * The cast only holds for kind 0 instances, such as those bind creates.
   */
  public ImageView getLoadingIv() {
    return (ImageView) contents;
  }

  public ConstraintLayout getContainer() {
    switch (kind) {
      case 0: return root;
      case 1: return root;
      case 2: return root;
      default: return root;
    }
  }
}
