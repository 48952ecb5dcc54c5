/*
 * Turns a payment settings result into an InputAmountUiData for the view model's amount result. It
 * combines the entered amount with two limits read from the ACH deposit limit list. Every other
 * Resource state is mirrored into the amount result without a payload, except Error, which gets a
 * fixed message.
 */
package deposit.viewmodel.observers;

import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.deposit.model.AchDeposit;
import com.elverex.rogue.deposit.model.DepositLimit;
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse;
import com.elverex.rogue.deposit.viewmodel.InputAmountViewModel;

import app.session.InputAmountUiData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * This is invoked in response to the ach payment settings api call.
 */
public final class PaymentSettingsObserver implements Observer {

  public final InputAmountViewModel viewModel;
  public final double amount;
  @Override
  public final void onChanged(Object obj) {
    InputAmountViewModel viewModel = this.viewModel;
    double amount = this.amount;
    Resource<RetrievePaymentSettingsResponse> paymentSettingsResource = (Resource<RetrievePaymentSettingsResponse>) obj;
    if (paymentSettingsResource instanceof Resource.Success) {
      RetrievePaymentSettingsResponse retrievePaymentSettingsResponse = (RetrievePaymentSettingsResponse)paymentSettingsResource.getData();
      // The list stays null when the response, its ACH deposit or its limits are missing, and both
      // limits then become 0.
      Iterable limitList = null;
      if (retrievePaymentSettingsResponse != null) {
        AchDeposit achDeposit = retrievePaymentSettingsResponse.getAchDeposit();
        if (achDeposit != null) {
          limitList = achDeposit.getLimits();
        }
      }

      String valueString = null;
      if (limitList != null) {
        Iterator iterator = limitList.iterator();
        DepositLimit limit;
        // Scans for the first limit of type "value"; if no entry matches, it throws
        // NoSuchElementException instead of falling back to 0.
        do {
          if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
          }
          limit = (DepositLimit)iterator.next();
        } while(!Intrinsics.areEqual(limit.getType(), "value"));
        valueString = limit.getLeftLimit();
      }
      // A left limit that is not a number makes parseDouble throw NumberFormatException.
      double valueLimit = valueString == null ? 0.0 : Double.parseDouble(valueString);

      String numberString = null;
      if (limitList != null) {
        // A new iterator starts the scan over from the beginning, so the entry order does not
        // matter between the two searches.
        Iterator iterator = limitList.iterator();
        DepositLimit limit;
        do {
          if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
          }

          limit = (DepositLimit)iterator.next();
        } while(!Intrinsics.areEqual(limit.getType(), "number"));
        numberString = limit.getLeftLimit();
      }

      // A left limit that is not an integer, such as "5.0", makes parseInt throw
      // NumberFormatException.
      int numberLimit = numberString == null ? 0 : Integer.parseInt(numberString);
      InputAmountUiData inputAmountUiData = new InputAmountUiData(amount, valueLimit, numberLimit);
      viewModel.getAmountResult().setValue(new Resource.Success(inputAmountUiData));
    } else if (paymentSettingsResource instanceof Resource.Auth){
       viewModel.getAmountResult().setValue(new Resource.Auth<>(null));
    } else if (paymentSettingsResource instanceof Resource.Error){
      viewModel.getAmountResult().setValue(new Resource.Error<>("Something went wrong retrieving payment settings", null));
    } else if (paymentSettingsResource instanceof Resource.Loading){
      viewModel.getAmountResult().setValue(new Resource.Loading<>(null));
    } else if (paymentSettingsResource instanceof Resource.NetworkConnectionError){
      viewModel.getAmountResult().setValue(new Resource.NetworkConnectionError<>(null));
    } else if (paymentSettingsResource instanceof Resource.New){
      viewModel.getAmountResult().setValue(new Resource.New<>());
    }

  }

  public PaymentSettingsObserver(InputAmountViewModel viewModel, double amount) {
    this.viewModel = viewModel;
    this.amount = amount;
  }
}
