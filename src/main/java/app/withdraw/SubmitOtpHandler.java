/*
 * Takes the code the user entered and pairs it with the withdraw request held by the
 * WithdrawEmailVerificationFragment's view model. It then starts CheckWithdrawCodeCoroutine in
 * that view model's scope to check the code for the view model's currency.
 */
package app.withdraw;

import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.withdraw.model.WithdrawRequest;
import com.elverex.rogue.withdraw.model.WithdrawSubmitOTPRequest;
import com.elverex.rogue.withdraw.view.WithdrawEmailVerificationFragment;
import com.elverex.rogue.withdraw.viewmodel.WithdrawEmailVerificationViewModel;

import app.support2.AppExtensionsKt;
import app.withdraw2.CheckWithdrawCodeCoroutine;

public final class SubmitOtpHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<String, kotlin.Unit> {
  public final WithdrawEmailVerificationFragment fragment;

  public SubmitOtpHandler(WithdrawEmailVerificationFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public kotlin.Unit invoke(String otp) {
    String it = (String) otp;
    // The code must not be null; the Kotlin check throws at once otherwise.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    WithdrawEmailVerificationFragment fragment = this.fragment;
    WithdrawEmailVerificationViewModel model = fragment.getViewModel();
    CurrencyEnum currency = this.fragment.getViewModel().getCurrencyCode();
    WithdrawRequest withdrawRequest = this.fragment.getViewModel().withdrawRequest;
    // The view model's withdrawRequest must be set before a code is submitted; otherwise an
    // UninitializedPropertyAccessException naming withdrawRequest is thrown and nothing is
    // launched.
    if (withdrawRequest != null) {
      WithdrawSubmitOTPRequest otpRequest = new WithdrawSubmitOTPRequest(withdrawRequest, it);
      // Starts with default start and no extra context in the scope obtained for the model, and
      // returns without waiting for the check to finish.
      kotlinx.coroutines.BuildersKt.launch(AppExtensionsKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckWithdrawCodeCoroutine(model, otpRequest, currency, null));
      return kotlin.Unit.INSTANCE;
    }
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("withdrawRequest");
    throw null;
  }
}
