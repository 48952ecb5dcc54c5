/*
 * Abstract binding for a progress screen. It holds a subtitle view, a circular indicator, a nested
 * header binding, an icon and a count view. It declares setters for loading, count, title and
 * subtitle that concrete subclasses implement, alongside public fields of matching types.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressBinding extends ViewDataBinding {
  public String mTitle;

  public Integer mProgress;

  public Boolean mLoading;

  public Integer mCount;

  public String mSubtitle;

  /**
   * The titleView argument becomes countView and bodyView becomes subtitleView, so callers must
   * use the field names, not the parameter names.
   */
  public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView bodyView, CircularProgressIndicator progressIndicator, HeaderBinding header,
                            ImageView topDecor, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = bodyView;
    this.progressIndicator = progressIndicator;
    this.headerBinding = header;
    this.iconView = topDecor;
    this.countView = titleView;
  }

  public abstract void setLoading(Boolean loading);

  public abstract void setCount(Integer count);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public final TextView subtitleView;

  public final CircularProgressIndicator progressIndicator;

  public final HeaderBinding headerBinding;

  public final ImageView iconView;

  public final TextView countView;
}
