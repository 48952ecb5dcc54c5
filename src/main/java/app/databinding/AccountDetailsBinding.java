/*
 * Abstract data-binding holder for an account details layout. It keeps typed references to an
 * icon, three rows and their label and value text views. It also declares two bindable variables,
 * an AccountDetails model and a click listener. A concrete subclass passes in views already found
 * in the inflated layout and must implement the two setters that write those variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.data.AccountDetails;

abstract public class AccountDetailsBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView label1;
  @NonNull
  public final TextView label2;
  @NonNull
  public final LinearLayout row1;
  @NonNull
  public final LinearLayout row2;
  @NonNull
  public final TextView value1;
  @NonNull
  public final TextView value2;
  /**
   * Bindable state written by the subclass setters; this abstract class never reads it itself.
   */
  @Bindable
  public AccountDetails accountDetails;
  @Bindable
  public View.OnClickListener clickListener;
  @NonNull
  public final TextView value3;
  @NonNull
  public final TextView value4;
  @NonNull
  public final LinearLayout row3;

  /**
   * The subclass calls this with views taken from the inflated layout, and none of the stored ones
   * may be null per the field annotations. localFieldCount is passed on so the base
   * ViewDataBinding can size its table of observed local fields.
   */
  public AccountDetailsBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView icon, TextView label1, TextView label2, TextView label3, LinearLayout row1,
      ConstraintLayout loans, LinearLayout row2, TextView value1, TextView value2, TextView label4,
      TextView value3, TextView value4, TextView label5, LinearLayout row3, ConstraintLayout bas) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.label1 = label1;
    this.label2 = label2;
    this.row1 = row1;
    this.row2 = row2;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.row3 = row3;
  }

  /**
   * The parameter is nullable, so a subclass must handle clearing the model as well as setting it.
   */
  public abstract void setAccountDetails(@Nullable AccountDetails accountDetails);

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
