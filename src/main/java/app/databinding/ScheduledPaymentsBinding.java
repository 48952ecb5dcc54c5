/*
 * Base binding for a scheduled payment row with an included header; the concrete subclass fills
 * the views from the ScheduledPaymentsDisplayModel passed to setDisplayModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.creditCard.model.ScheduledPaymentsListComponent;

public abstract class ScheduledPaymentsBinding extends ViewDataBinding {

  public static final int NONE;

  public final TextView amount;

  public final HeaderBinding header;

  public final TextView dueDate;

  public final TextView note;

  public final TextView status;

  public ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel mDisplayModel;

  static {
    NONE = 0;
  }

  public ScheduledPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView amount, TextView subtitle, TextView comment, HeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters are renamed when stored: title becomes dueDate, subtitle becomes status and
    // comment becomes note.
    this.dueDate = title;
    this.amount = amount;
    this.status = subtitle;
    this.note = comment;
    this.header = header;
  }

  public abstract void setDisplayModel(ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel DisplayModel);
}
