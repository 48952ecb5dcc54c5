/*
 * Adapter that shows one button row when visible is true and no rows otherwise, and reports a tap
 * to an ActionListener. onCreateViewHolder inflates actions_item_view through data binding and
 * gives the holder this adapter as its click listener. onBindViewHolder puts that listener on the
 * binding, so a tap lands in onClick, which calls onActionClick with no position or item data.
 */
package creditcard.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonBinding;

import com.elverex.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionsAdapter extends RecyclerView.Adapter implements View.OnClickListener {

  public final ActionListener listener;
  public final boolean visible;

  public ActionsAdapter(
      ActionListener listener,
      boolean visible
  ) {
    this.listener = listener;
    this.visible = visible;
  }

  @Override
  public int getItemCount() {
    // The flag is fixed at construction, so the count stays 1 or 0 for the adapter's whole life;
    // with 0 no holder is ever created or bound.
    return this.visible ? 1 : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder,
      int position) {
    ActionViewHolder forAction = (ActionViewHolder) holder;
    Intrinsics.checkNotNullParameter(forAction, "holder");
    forAction.binding.setClickListener(forAction.clickListener);
  }

  @Override
  public void onClick(View view) {
    this.listener.onActionClick();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    ButtonBinding binding = (ButtonBinding) DataBindingUtil.inflate(
        inflater, R.layout.actions_item_view, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(binding,
        "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
    // Passing this makes the adapter the row's listener, and onBindViewHolder then wires it to the
    // binding.
    return new ActionViewHolder(binding, this);
  }

  public interface ActionListener {

    void onActionClick();
  }

  public static final class ActionViewHolder extends RecyclerView.ViewHolder {

    public final ButtonBinding binding;
    public final View.OnClickListener clickListener;

    public ActionViewHolder(ButtonBinding binding,
        View.OnClickListener clickListener) {
      super(binding.getRoot());
      this.binding = binding;
      this.clickListener = clickListener;
    }
  }
}
