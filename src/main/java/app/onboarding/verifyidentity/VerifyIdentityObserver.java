/*
 * One LiveData observer class used for the identity verification screen in two roles chosen by
 * branch: 0 handles risk rating states, and any other value handles KYC events. Each state or
 * event becomes a change on the progress button, a navigation action, or the start of the inquiry
 * flow. The values come from RiskRatingResultHandler, KycResultHandler, KycResultPublisher and
 * KycResultToStateMapper through the view model. For KYC events, a first pass acts on the event
 * and a second pass updates the button, so both run for every event.
 */
package app.onboarding.verifyidentity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions;
import com.elverex.rogue.onboarding.domain.model.Kyc;
import com.elverex.rogue.onboarding.presentation.verifyIdentity.VerifyIdentityFragment;
import com.elverex.rogue.onboarding.presentation.verifyIdentity.VerifyIdentityViewModel;
import com.jalrador.sdk.inquiry.Inquiry;

import app.status.StatusHolder;
import app.support2.NavigationHelper;
import app.variants.KycError;
import app.variants.Outcome;

import java.io.Serializable;
import java.util.Objects;

public final class VerifyIdentityObserver implements Observer {

    public final VerifyIdentityFragment fragment;
    /**
     * Selects the role. With 0 each value is cast to RiskRatingState, and with anything else to
     * KycEvent. Registering it on the wrong LiveData therefore fails with ClassCastException.
     */
    public final int branch;

    public VerifyIdentityObserver(VerifyIdentityFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (branch) {
            case 0: {
                VerifyIdentityFragment verifyFragment = fragment;
                VerifyIdentityViewModel.RiskRatingState state = (VerifyIdentityViewModel.RiskRatingState) t;
                int defaultIndex = VerifyIdentityFragment.DEFAULT_INDEX;
                Objects.requireNonNull(verifyFragment);
                // Loading restores the label and sets the button status to false while the
                // questions load.
                if (state instanceof VerifyIdentityViewModel.RiskRatingState.Loading) {
                    ProgressButton progressButton = verifyFragment.getBinding().progressButton;
                    progressButton.restoreText();
                    progressButton.setButtonStatus(false);
                } else if (state instanceof VerifyIdentityViewModel.RiskRatingState.Ready) {
                    ProgressButton button = verifyFragment.getBinding().progressButton;
                    String message = verifyFragment.getString(R.string.please_try_again);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_try_again)");
                    button.showError(message);
                } else if (state instanceof VerifyIdentityViewModel.RiskRatingState.Skipped) {
                    ProgressButton button = verifyFragment.getBinding().progressButton;
                    button.restoreText();
                    button.setButtonStatus(true);
                } else if (state instanceof VerifyIdentityViewModel.RiskRatingState.SuccessWithRisk) {
                    RiskRatingQuestions riskRatingQuestions = ((VerifyIdentityViewModel.RiskRatingState.SuccessWithRisk) state).questions;
                    Customer customer = verifyFragment.getCustomer();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customer, "customer");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(riskRatingQuestions, "questions");
                    // Starts the questionnaire as its first screen, at question index 0.
                    NavigateToRiskRatingFragmentArgs directions = new NavigateToRiskRatingFragmentArgs(true, customer, riskRatingQuestions, 0);
                    // Reset to Loading before navigating. LiveData redelivers its last value when
                    // the screen observes again, and a leftover SuccessWithRisk would open the
                    // questionnaire a second time.
                    verifyFragment.getViewModel().riskRatingState.setValue(VerifyIdentityViewModel.RiskRatingState.Loading.INSTANCE);
                    NavController navController = NavHostFragment.findNavController(verifyFragment);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                    NavigationHelper.navigate(navController, directions);
                }
                return;
            }

            default: {
                VerifyIdentityFragment verifyFragment = fragment;
                VerifyIdentityViewModel.KycEvent it = (VerifyIdentityViewModel.KycEvent) t;
                int defaultIndex = VerifyIdentityFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verifyFragment, "this$0");
                // Dismissed, from a PENDING status or from any success in KycResultPublisher,
                // opens the decision-in-progress screen with the customer and isFirstScreen false.
                // The Bundle is built inline with the same keys and Parcelable-or-Serializable
                // rule as NavigateToRiskRatingFragmentArgs.
                if (kotlin.jvm.internal.Intrinsics.areEqual(it, VerifyIdentityViewModel.KycEvent.Dismissed.INSTANCE)) {
                    NavController navController = NavHostFragment.findNavController(verifyFragment);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                    Customer customer = verifyFragment.getCustomer();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customer, "customer");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFirstScreen", false);
                    if (Parcelable.class.isAssignableFrom(Customer.class)) {
                        bundle.putParcelable("customer", customer);
                    } else {
                        if (!Serializable.class.isAssignableFrom(Customer.class)) {
                            throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        bundle.putSerializable("customer", (Serializable) (Object) customer);
                    }
                    int actionId = R.id.navigate_to_kycDecisionInProgressFragment;
                    navController.navigate(actionId, bundle, null, null);
                } else if (it instanceof VerifyIdentityViewModel.KycEvent.StartKyc) {
                    Kyc kyc = ((VerifyIdentityViewModel.KycEvent.StartKyc) it).kyc;
                    // With no attached activity the inquiry is not started, but the second pass
                    // still restores the button label.
                    androidx.fragment.app.FragmentActivity activity = verifyFragment.getLifecycleActivity();
                    if (activity != null) {
                        StatusHolder provider = verifyFragment.kycProvider;
                        // If kycProvider is still null, the intrinsic throws the
                        // uninitialized-property exception, so the throw null after it is never
                        // reached.
                        if (provider != null) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kyc, "kyc");
                            Objects.requireNonNull(provider.code);
                            // Builds an inquiry from the session's inquiry id and access token,
                            // themed with the app style, and starts it from the host activity with
                            // the value 43.
                            Inquiry.Companion.fromInquiry(kyc.getInquiryId()).accessToken(kyc.getSessionToken())
                                    .theme(R.style.ElverexPersona).build().start(activity, 43);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("kycProvider");
                            throw null;
                        }
                    }
                } else if (it instanceof VerifyIdentityViewModel.KycEvent.Error) {
                    KycError error = ((VerifyIdentityViewModel.KycEvent.Error) it).error;
                    // Only errors that are Outcome values reach onKycError. Other errors only get
                    // the generic message on the button in the second pass.
                    if (error instanceof Outcome) {
                        fragment.onKycError((Outcome) error);
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, VerifyIdentityViewModel.KycEvent.Idle.INSTANCE)) {
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    androidx.navigation.ActivityNavigator.Extras extras = new androidx.navigation.ActivityNavigator.Extras.Builder().addFlags(268599296).build();
                    // Idle, posted for a COMPLETE status, leaves onboarding for the main activity
                    // with an empty Bundle and the extras built above.
                    NavController controller = NavHostFragment.findNavController(verifyFragment);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                    controller.navigate(R.id.navigate_to_mainActivity, new Bundle(), null, extras);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(it, VerifyIdentityViewModel.KycEvent.Submitting.INSTANCE)) {
                    // Submitting, posted for a DECLINED status, opens the KYC failure screen with
                    // the same arguments as the Dismissed case.
                    NavController navController = NavHostFragment.findNavController(verifyFragment);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                    Customer customer = verifyFragment.getCustomer();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customer, "customer");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFirstScreen", false);
                    if (Parcelable.class.isAssignableFrom(Customer.class)) {
                        bundle.putParcelable("customer", customer);
                    } else {
                        if (!Serializable.class.isAssignableFrom(Customer.class)) {
                            throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        bundle.putSerializable("customer", (Serializable) (Object) customer);
                    }
                    int actionId = R.id.navigate_to_kycFailureFragment;
                    navController.navigate(actionId, bundle, null, null);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                // Second pass, run after the action above. Idle, Submitting, Dismissed and
                // StartKyc restore the button label, and Error shows the unknown-error message.
                // Any other event leaves the button as it is.
                if (((kotlin.jvm.internal.Intrinsics.areEqual(it, VerifyIdentityViewModel.KycEvent.Idle.INSTANCE) ? true : kotlin.jvm.internal.Intrinsics.areEqual(it, VerifyIdentityViewModel.KycEvent.Submitting.INSTANCE)) ? true : kotlin.jvm.internal.Intrinsics.areEqual(it, VerifyIdentityViewModel.KycEvent.Dismissed.INSTANCE)) ? true : it instanceof VerifyIdentityViewModel.KycEvent.StartKyc) {
                    ProgressButton button = verifyFragment.getBinding().progressButton;
                    button.restoreText();
                } else if (it instanceof VerifyIdentityViewModel.KycEvent.Error) {
                    ProgressButton button = verifyFragment.getBinding().progressButton;
                    String message = verifyFragment.getString(R.string.onboarding_verify_unknown_error);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.onboarding_verify_unknown_error)");
                    button.showError(message);
                }
                return;
            }
        }
    }
}
