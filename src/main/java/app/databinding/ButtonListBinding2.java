/*
 * Abstract binding that exposes a button, a RecyclerView and a text view, plus a bindable Boolean
 * enabled flag written through the abstract setEnabled. Both static inflate helpers inflate
 * R.layout.fragment_cc_info_confirmation through ViewDataBinding.inflateInternal with a null
 * binding component.
 */
package app.databinding;

import com.elverex.mobile.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class ButtonListBinding2 extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final Button button;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final TextView text;
  @Bindable
  public Boolean enabled;

  public ButtonListBinding2(Object bindingComponent, View root, int localFieldCount,
      Button button, RecyclerView list, TextView text, TextView placeholder) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.list = list;
    this.text = text;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

    @NonNull
    public static ButtonListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // LayoutInflater ignores attachToRoot when root is null, so attaching needs a non-null
        // parent.
        return inflateInternal(inflater, R.layout.fragment_cc_info_confirmation, root, attachToRoot, null);
    }

    @NonNull
    public static ButtonListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach; the caller must add the returned root view itself.
        return inflateInternal(inflater, R.layout.fragment_cc_info_confirmation, null, false, null);
    }
}
