/*
 * Abstract binding base for a layout with a single BarChartLayout, kept as the chart field after
 * the root and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.BarChartLayout;

public abstract class BarChartBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final BarChartLayout chart;

  static {
    DEFAULT_VALUE = 0;
  }

  public BarChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChartLayout chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }
}
