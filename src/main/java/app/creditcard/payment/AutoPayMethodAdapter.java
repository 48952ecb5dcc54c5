/*
 * Lists auto-pay methods as two-line label rows, showing ic_check on the selected one and a
 * transparent check on the others. Every row but the last gets view type 0 and a ClickDispatcher
 * built from its holder and item. The last row gets type 1, shows its amount as local currency and
 * gets an AddAmountClickListener built from its holder. The listener given to the constructor is
 * stored on every view holder, and ListAdapter diffs submitted lists with
 * AutoPayMethodDiffCallback.
 */
package app.creditcard.payment;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.payments.data.AutoPayMethod;

import java.math.BigDecimal;

import android.view.View;

import app.clicks2.ClickDispatcher;
import app.databinding.TwoLineLabelDecorBinding;
import app.support2.AppExtensionsKt;
import app.ui.click2.AddAmountClickListener;


public final class AutoPayMethodAdapter extends ListAdapter<AutoPayMethod, AutoPayMethodAdapter.AutoPayMethodViewHolder> {
  public final AutoPayMethodListener listener;

  @Override
  public int getItemViewType(int position) {
    // Only the final position gets type 1. With 3 items, positions 0 and 1 are type 0 and position
    // 2 is type 1; with a single item, position 0 is type 1.
    return position != this.getItemCount() - 1 ? 0 : 1;
  }

  @Override
  public void onBindViewHolder(AutoPayMethodViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    final AutoPayMethod autoPayMethod = this.getItem(position);
    Intrinsics.checkNotNullExpressionValue(autoPayMethod, "getItem(position)");
    // The branch below follows the type the holder was created for, which comes from
    // getItemViewType for this position.
    int itemViewType = holder.getItemViewType();
    Intrinsics.checkNotNullParameter(autoPayMethod, "autoPayMethod");
    TwoLineLabelDecorBinding binding = holder.binding;
    binding.setEndLabel(autoPayMethod.getMethod().getValue());
    // Both branches set the icon, so a recycled row never keeps the check state of the item it
    // showed before.
    binding.setIconRes(autoPayMethod.isSelected() ? Integer.valueOf(R.drawable.ic_check)
        : Integer.valueOf(R.drawable.ic_check_transparent));
    if (itemViewType == 0) {
      binding.setOnClickListener(new ClickDispatcher(holder, autoPayMethod));
    } else {
      // The last item also shows the entered amount
      BigDecimal amount = autoPayMethod.getAmount();
      // A null amount sets the title to null rather than skipping the call, so a reused last row
      // drops any earlier amount.
      binding.setTitle(amount != null ? AppExtensionsKt.formatLocalCurrency(amount, null, null, null, 7) : null);
      binding.setOnClickListener(new AddAmountClickListener(holder));
    }
  }

  @Override
  public AutoPayMethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToParent is false because RecyclerView adds the row view to the parent itself.
    TwoLineLabelDecorBinding twoLineLabelDecorBinding = TwoLineLabelDecorBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(twoLineLabelDecorBinding, "inflate(\n        LayoutInflater.from(parent.context), parent, false\n      )");
    return new AutoPayMethodViewHolder(twoLineLabelDecorBinding, this.listener);
  }

  /**
   * Constructor for AutoPayMethodAdapter.
   *
   * @param listener Listener for adding an amount or selecting an auto payment method.
   */
  public AutoPayMethodAdapter(AutoPayMethodListener listener) {
    // The diff callback lets submitted lists update only the rows that changed.
    super(new AutoPayMethodDiffCallback());
    this.listener = listener;
  }

  /**
   * Diff callback between AutoPayMethod objects.
   *
   * @see AutoPayMethod
   */
  public static final class AutoPayMethodDiffCallback extends DiffUtil.ItemCallback<AutoPayMethod> {
    @Override
    public boolean areItemsTheSame(AutoPayMethod oldItem, AutoPayMethod newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Identity is the method value compared by reference. Two items with the same method count
      // as the same row even when selection or amount differ, and areContentsTheSame then decides
      // whether to rebind.
      return oldItem.getMethod() == newItem.getMethod();
    }

    @Override
    public boolean areContentsTheSame(AutoPayMethod oldItem, AutoPayMethod newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // areEqual is a null-safe equals, so content equality follows AutoPayMethod.equals.
      return Intrinsics.areEqual(oldItem, newItem);
    }
  }

  public static final class AutoPayMethodViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds 0, the same value getItemViewType returns for every row except the last.
     */
    public static final int METHOD_VIEW;

    /**
     * ViewBinding instance for the adapter item.
     */
    public final TwoLineLabelDecorBinding binding;

    /**
     * Listener for adding an amount and for selecting methods.
     */
    public final AutoPayMethodListener listener;

    static {
      METHOD_VIEW = 0;
    }

    public AutoPayMethodViewHolder(TwoLineLabelDecorBinding binding,
        AutoPayMethodListener listener) {
      // The binding root becomes the item view that RecyclerView lays out and recycles.
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.binding = binding;
      this.listener = listener;
    }
  }

  /**
   * Callbacks for the two kinds of row: adding an amount on the last row and choosing a method on
   * the others.
   */
  public interface AutoPayMethodListener {
    void onAddAmountClick();

    void onMethodSelected(AutoPayMethod method);
  }
}
