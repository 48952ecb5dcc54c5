/*
 * Observes the confirmation screen's two streams, selected by kind. For transfer results, success
 * navigates to the success screen with the same TransferDetails, an error restores the submit
 * button and shows an error message, and loading resets the button. Detail lists go to the adapter
 * held in the fragment's lazy holder. A kind 0 value needs the fragment's binding to exist, since
 * the Error and Loading branches require it.
 */
package app.transfer.confirm;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.wallet.domain.model.TransferDetails;
import com.elverex.rogue.wallet.presentation.transfer.confirm.ConfirmActionFragment;

import app.databinding.BaseProgressButtonBinding;

import java.io.Serializable;
import java.util.List;

import androidx.lifecycle.Observer;

import app.ui.util.ViewExtensionsKt;

/**
 * Observes the confirm action LiveData: kind 0 handles the transfer result,
 * any other kind submits the detail items to the fragment's adapter.
 */
public final class ConfirmActionObserver implements Observer {

  public final ConfirmActionFragment fragment;

  /**
   * kind fixes the cast applied to every value: a kind 0 observer must receive Resource values and
   * any other kind List values, or onChanged throws ClassCastException.
   */
  public ConfirmActionObserver(ConfirmActionFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  public void onChanged(Object value) {
    switch (kind) {
      default: {
        ConfirmActionFragment fragment = this.fragment;
        List items = (List) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        ((ConfirmActionDetailAdapter) fragment.getAdapterLazy().getValue()).submitList(items);
        return;
      }
      case 0: {
        ConfirmActionFragment fragment = this.fragment;
        Resource resource = (Resource) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Only Success, Error and Loading are handled, so a null or any other value falls through
        // and changes nothing.
        if (resource instanceof Resource.Success) {
          NavController controller = NavHostFragment.findNavController(fragment);
          kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
          // The success screen receives the same TransferDetails that this screen got as its
          // navigation argument.
          TransferDetails data = (TransferDetails) fragment.getTransferArgs().getValue().transferDetails;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "transferDetails");
          Bundle bundle = new Bundle();
          // Chooses how to store the value by the same Parcelable-or-Serializable test that
          // ConfirmActionFragmentArgs.fromBundle applies, under the key "transferDetails".
          if (Parcelable.class.isAssignableFrom(TransferDetails.class)) {
            bundle.putParcelable("transferDetails", data);
          } else if (Serializable.class.isAssignableFrom(TransferDetails.class)) {
            bundle.putSerializable("transferDetails", (Serializable) (Object) data);
          } else {
            throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(TransferDetails.class.getName(),
                " must implement Parcelable or Serializable or must be an Enum."));
          }
          controller.navigate(R.id.navigate_to_transferSuccessFragment, bundle, null, null);
        } else if (resource instanceof Resource.Error) {
          BaseProgressButtonBinding binding = (BaseProgressButtonBinding) fragment.getBinding();
          // Throws if the fragment has no binding, so this branch needs the view to exist.
          kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
          binding.submitButton.restoreText();
          TextView countView = binding.countView;
          countView.setText(R.string.transfer_error);
          // The count view doubles as the error message: it gets the transfer_error text and is
          // made visible.
          ViewExtensionsKt.setVisibleIf(countView, Boolean.TRUE);
        } else if (resource instanceof Resource.Loading) {
          BaseProgressButtonBinding binding = (BaseProgressButtonBinding) fragment.getBinding();
          kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
          binding.submitButton.resetButton();
        }
        return;
      }
    }
  }

  public final int kind;
}
