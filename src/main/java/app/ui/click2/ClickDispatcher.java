/*
 * Routes view clicks to one of thirty screen- or row-specific actions through a single
 * View.OnClickListener. Each constructor stores the object the action needs in target and a
 * matching code in kind. onClick switches on kind, casts target back to that type and runs the
 * action: navigating with a NavController, showing a confirmation dialog, starting an activity,
 * launching a coroutine, or calling a view model or callback. The pair is fixed at construction,
 * so an instance always performs the same action and keeps no other state between clicks.
 */
package app.ui.click2;

import androidx.fragment.app.DialogFragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.deposit.ui.BankAccountAdapter;

import activation.chooseproduct.DashboardNavigation;
import activation.chooseproduct.ProductChooser;

import debugmenu.SharedPreferencesMenuItem;
import debugmenu.ui.ActionViewHolder;
import debugmenu.ui.DebugItemCallback;
import debugmenu.ui.ToggleViewHolder;

import com.appboy.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.elverex.mobile.R;
import com.elverex.rogue.ForceUpdateFragment;
import com.elverex.rogue.activation.presentation.chooseProduct.ChooseYourProductFragment;
import com.elverex.rogue.activation.presentation.enableBiometric.EnableBiometricBottomSheetFragment;
import com.elverex.rogue.activation.presentation.model.ChooseProductItem;
import com.elverex.rogue.common.constants.ClickEvent;
import com.elverex.rogue.common.view.RecurringTradeDetailsFragment;
import com.elverex.rogue.core.debugmenu.presentation.DebugFragment;
import com.elverex.rogue.core.ff.playground.FeatureFlagPlaygroundActivity;
import com.elverex.rogue.core.presentation.NetworkConnectionErrorFragment;
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ApplicationOverviewFragment;
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ConfirmAddressFragment;
import com.elverex.rogue.creditCard.onboarding.presentation.ui.FinancialInformationFragment;
import com.elverex.rogue.creditCard.onboarding.presentation.ui.IdentityVerificationFragment;
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ProductOfferFragment;
import com.elverex.rogue.creditCard.payments.presentation.MakeAPaymentFragment;
import com.elverex.rogue.creditCard.payments.presentation.MakeAnAutopayFragment;
import com.elverex.rogue.creditCard.view.CreditCardDashboardFragment;
import com.elverex.rogue.creditCard.view.ScheduledPaymentDetailsFragment;
import com.elverex.rogue.entry.presentation.LoginActivity;
import com.elverex.rogue.onboarding.presentation.common.OnboardingActivity;
import com.elverex.rogue.onboarding.presentation.contactInfo.ContactInfoFragment;
import com.elverex.rogue.onboarding.presentation.emailVerification.EmailVerificationFragment;
import com.elverex.rogue.onboarding.presentation.register.RegisterFragment;
import com.elverex.rogue.settings.bankaccounts.presentation.AddBankAccountActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import app.support2.NavigationHelper;
import app.support2.ViewUtils2;

import java.util.Objects;

import app.creditcard.onboarding.ProductOfferButtonClickHandler;
import app.creditcard.onboarding.ProductOfferDismissHandler;

import app.ui2.WelcomeViewHolder;
import app.ui2.RecurringTradeDeleteCoroutine;

import creditcard.ui.BalanceAdapter;
import creditcard.ui.DismissDialogAction;
import creditcard.ui.ScheduledPaymentsAdapter;
import creditcard.ui.SchedulePaymentClickAction;

import app.alert.AlertDialogFragment;
import app.alert.ProgressAlertDialog;
import app.alert.ProgressAlertDialogModel;

import app.databinding.ProgressButtonBinding2;

import app.onboarding.OnboardingLogoutAction;

import androidx.navigation.ActionOnlyNavDirections;

/**
 * Instances are immutable, since both fields are final and set only by the constructors. One
 * listener can therefore be attached to several views and runs the same action for each. The View
 * passed to onClick is used only by the in-app-message case and the Function1 case.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Holds the object the selected action works on. Its runtime type must match kind, because
     * onClick casts it without checking; the constructors keep that pairing by always setting both
     * fields together. A null target gets through the constructors, but most cases then throw in
     * onClick, while the Function0 case treats it as nothing to do.
     */
    public final Object target;
    // Selects which click handler in onClick runs for the target
    public final int kind;

    /**
     * Each of the thirty constructors sets a different kind, and together they cover every value
     * from 0 to 29 once, so the order here does not follow the numbering. Adding an action needs a
     * new constructor, an unused kind value and a matching case in onClick.
     */
    public ClickDispatcher(BankAccountAdapter.BankAccountViewHolder holder) {
        this.target = holder;
        this.kind = 25;
    }

    public ClickDispatcher(ProductChooser.ProductItemHolder holder) {
        this.target = holder;
        this.kind = 2;
    }

    public ClickDispatcher(ToggleViewHolder holder) {
        this.target = holder;
        this.kind = 9;
    }

    public ClickDispatcher(ActionViewHolder holder) {
        this.target = holder;
        this.kind = 10;
    }

    public ClickDispatcher(DefaultInAppMessageViewWrapper wrapper) {
        this.target = wrapper;
        this.kind = 0;
    }

    public ClickDispatcher(ForceUpdateFragment fragment) {
        this.target = fragment;
        this.kind = 1;
    }

    public ClickDispatcher(ChooseYourProductFragment fragment) {
        this.target = fragment;
        this.kind = 3;
    }

    public ClickDispatcher(EnableBiometricBottomSheetFragment fragment) {
        this.target = fragment;
        this.kind = 4;
    }

    /**
     * Kind 5 forwards the clicked View itself to the function. The Function0 constructor below
     * differs: its function takes no argument.
     */
    public ClickDispatcher(Function1 function) {
        this.target = function;
        this.kind = 5;
    }

    public ClickDispatcher(WelcomeViewHolder holder) {
        this.target = holder;
        this.kind = 6;
    }

    public ClickDispatcher(RecurringTradeDetailsFragment fragment) {
        this.target = fragment;
        this.kind = 7;
    }

    public ClickDispatcher(DebugFragment fragment) {
        this.target = fragment;
        this.kind = 8;
    }

    public ClickDispatcher(FeatureFlagPlaygroundActivity activity) {
        this.target = activity;
        this.kind = 11;
    }

    public ClickDispatcher(NetworkConnectionErrorFragment fragment) {
        this.target = fragment;
        this.kind = 12;
    }

    public ClickDispatcher(ApplicationOverviewFragment fragment) {
        this.target = fragment;
        this.kind = 13;
    }

    public ClickDispatcher(ConfirmAddressFragment fragment) {
        this.target = fragment;
        this.kind = 14;
    }

    /**
     * Kind 15 calls the function with no argument. Unlike the other kinds, a null function is
     * accepted, and the click then does nothing.
     */
    public ClickDispatcher(Function0 function) {
        this.target = function;
        this.kind = 15;
    }

    public ClickDispatcher(IdentityVerificationFragment fragment) {
        this.target = fragment;
        this.kind = 16;
    }

    public ClickDispatcher(ProductOfferFragment fragment) {
        this.target = fragment;
        this.kind = 17;
    }

    public ClickDispatcher(MakeAPaymentFragment fragment) {
        this.target = fragment;
        this.kind = 18;
    }

    public ClickDispatcher(MakeAnAutopayFragment fragment) {
        this.target = fragment;
        this.kind = 19;
    }

    /**
     * A balance row holder and its adapter get separate kinds, 20 and 21. The holder's click goes
     * to its tooltip callback, and the adapter's click runs its add-autopay callback.
     */
    public ClickDispatcher(BalanceAdapter.BalanceViewHolder holder) {
        this.target = holder;
        this.kind = 20;
    }

    public ClickDispatcher(BalanceAdapter adapter) {
        this.target = adapter;
        this.kind = 21;
    }

    public ClickDispatcher(CreditCardDashboardFragment fragment) {
        this.target = fragment;
        this.kind = 22;
    }

    public ClickDispatcher(ScheduledPaymentDetailsFragment fragment) {
        this.target = fragment;
        this.kind = 23;
    }

    public ClickDispatcher(ScheduledPaymentsAdapter.ScheduledPaymentsListener listener) {
        this.target = listener;
        this.kind = 24;
    }

    public ClickDispatcher(OnboardingActivity activity) {
        this.target = activity;
        this.kind = 26;
    }

    public ClickDispatcher(ContactInfoFragment fragment) {
        this.target = fragment;
        this.kind = 27;
    }

    public ClickDispatcher(EmailVerificationFragment fragment) {
        this.target = fragment;
        this.kind = 28;
    }

    public ClickDispatcher(RegisterFragment fragment) {
        this.target = fragment;
        this.kind = 29;
    }

    /**
     * Exactly one case runs per click, chosen by kind. There is no default branch, so a kind
     * without a case would make the click a no-op, but the constructors only ever set values that
     * have one. In the cases that call checkNotNullParameter, a null target throws there, before
     * any action starts.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Hands both the wrapper and the clicked view to the wrapper class's static
                // method, which decides what the click does.
                DefaultInAppMessageViewWrapper.a((DefaultInAppMessageViewWrapper) target, view);
                break;
            }
            case 1: {
                ForceUpdateFragment forceUpdateFragment = (ForceUpdateFragment) target;
                int initialValue = ForceUpdateFragment.initialValue;
                Intrinsics.checkNotNullParameter(forceUpdateFragment, "this$0");
                Context context = forceUpdateFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The first attempt opens the app's listing through the market URI scheme, with
                // the same flag value that cases 28 and 29 use.
                Uri uri = Uri.parse("market://details?id=com.elverex.mobile");
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", uri).setFlags(268468224));
                } catch (ActivityNotFoundException e) {
                    Uri fallbackUri = Uri.parse("https://play.google.com/store/apps/details?id=com.elverex.mobile");
                    context.startActivity(new Intent("android.intent.action.VIEW", fallbackUri));
                }
                break;
            }
            case 2: {
                ProductChooser.ProductItemHolder holder = (ProductChooser.ProductItemHolder) target;
                int viewType = ProductChooser.ProductItemHolder.viewType;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // item is a late-set field. While it is still null, the click throws
                // UninitializedPropertyAccessException rather than calling anything. The throw
                // null after that call is never reached, because the call always throws; it only
                // ends the case.
                ChooseProductItem item = holder.item;
                if (item != null) {
                    // The action comes from the bound ChooseProductItem itself. Every row shares
                    // this listener code, but each runs its own item's callback.
                    item.getOnClick().invoke();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
            }
            case 3: {
                ChooseYourProductFragment chooseProductFragment = (ChooseYourProductFragment) target;
                int initialValue = ChooseYourProductFragment.initialValue;
                Intrinsics.checkNotNullParameter(chooseProductFragment, "this$0");
                // Wraps the fragment in a DashboardNavigation and hands it to the view model's
                // dispatch, which handles the navigation.
                chooseProductFragment.getViewModel().dispatch(new DashboardNavigation(chooseProductFragment));
                break;
            }
            case 4: {
                EnableBiometricBottomSheetFragment biometricFragment = (EnableBiometricBottomSheetFragment) target;
                int initialFlag = EnableBiometricBottomSheetFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(biometricFragment, "this$0");
                // The view model is asked to enable biometrics before the sheet is dismissed, so
                // one click both records the choice and closes the sheet.
                biometricFragment.getViewModel().enableBiometric();
                biometricFragment.dismiss();
                break;
            }
            case 5: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(view);
                break;
            }
            case 6: {
                WelcomeViewHolder welcomeHolder = (WelcomeViewHolder) target;
                int viewType = WelcomeViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(welcomeHolder, "this$0");
                // Calls the holder's close callback with no argument; the callback decides what
                // closing does.
                welcomeHolder.onCloseClicked.invoke();
                break;
            }
            case 7: {
                RecurringTradeDetailsFragment recurringTradeFragment = (RecurringTradeDetailsFragment) target;
                RecurringTradeDetailsFragment.Companion companion = RecurringTradeDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(recurringTradeFragment, "this$0");
                // Runs the delete in a coroutine in the fragment's lifecycle scope. It is
                // scheduled at once with the default start mode, and it is cancelled if the
                // fragment's lifecycle is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recurringTradeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecurringTradeDeleteCoroutine(recurringTradeFragment, null));
                break;
            }
            case 8: {
                DebugFragment debugFragment = (DebugFragment) target;
                int index = DebugFragment.index;
                Intrinsics.checkNotNullParameter(debugFragment, "this$0");
                // Passes an empty Bundle and no options or extras, so the edit destination
                // receives no arguments from this click. Case 22 follows the same pattern.
                NavController navController = NavHostFragment.findNavController(debugFragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                navController.navigate(R.id.navigate_to_edit, new Bundle(), null, null);
                break;
            }
            case 9: {
                ToggleViewHolder toggleHolder = (ToggleViewHolder) target;
                Intrinsics.checkNotNullParameter(toggleHolder, "this$0");
                // The toggle builds a new item with the same key and the opposite Boolean; for
                // example, a stored true yields (key, false). The current item is not changed
                // here; the listener receives the new one. The value must be a non-null Boolean,
                // or the cast or unboxing throws.
                DebugItemCallback listener = toggleHolder.listener;
                SharedPreferencesMenuItem item = toggleHolder.currentItem;
                if (item != null) {
                    String key = item.key;
                    boolean enabled = ((Boolean) item.value).booleanValue();
                    listener.onItemSelected(new SharedPreferencesMenuItem(key, Boolean.valueOf(!enabled)));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
            }
            case 10: {
                ActionViewHolder actionHolder = (ActionViewHolder) target;
                Intrinsics.checkNotNullParameter(actionHolder, "this$0");
                // The typed text becomes the new value of the row's item (the adapter sets the item
                // on bind). Only a row that was never bound has no item.
                SharedPreferencesMenuItem actionItem = actionHolder.item;
                if (actionItem != null) {
                    // The field's text is sent exactly as typed, including an empty string, with
                    // no trimming or validation here.
                    actionHolder.listener.onItemEdited(new SharedPreferencesMenuItem(actionItem.key, actionHolder.binding.inputField.getText().toString()));
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            case 11: {
                ((FeatureFlagPlaygroundActivity) target).onBackPressed();
                break;
            }
            case 12: {
                NetworkConnectionErrorFragment errorFragment = (NetworkConnectionErrorFragment) target;
                int defaultIndex = NetworkConnectionErrorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(errorFragment, "this$0");
                NavController navController = NavHostFragment.findNavController(errorFragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                // Navigates to the splash destination first, then finishes the hosting activity.
                // getActivity returns null once the fragment is detached, and in that case only
                // the navigation happens.
                NavigationHelper.navigate(navController, new ActionOnlyNavDirections(R.id.navigate_to_splashActivity));
                Activity lifecycleActivity = errorFragment.getActivity();
                if (lifecycleActivity != null) {
                    lifecycleActivity.finish();
                    break;
                }
                break;
            }
            case 13: {
                ApplicationOverviewFragment overviewFragment = (ApplicationOverviewFragment) target;
                Intrinsics.checkNotNullParameter(overviewFragment, "this$0");
                ProgressButtonBinding2 binding = overviewFragment.binding;
                // binding is late-set. The submit button enters its loading state before the view
                // model submits, so the loading state is already showing when submission starts.
                // If binding was never set, the click throws and nothing is submitted.
                if (binding != null) {
                    binding.submitButton.startLoading();
                    overviewFragment.getViewModel().submitApplication();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 14: {
                ConfirmAddressFragment confirmAddressFragment = (ConfirmAddressFragment) target;
                Intrinsics.checkNotNullParameter(confirmAddressFragment, "this$0");
                NavController navController = NavHostFragment.findNavController(confirmAddressFragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                Bundle bundle = new Bundle();
                // The flag is set to false, so the identity-verification destination is told that
                // this visit does not come from onboarding.
                bundle.putBoolean("isFromOnboarding", false);
                navController.navigate(R.id.navigate_to_verifyIdentityFragment, bundle, null, null);
                break;
            }
            case 15: {
                Function0 function = (Function0) target;
                if (function != null) {
                    function.invoke();
                    break;
                }
                break;
            }
            case 16: {
                IdentityVerificationFragment identityFragment = (IdentityVerificationFragment) target;
                Intrinsics.checkNotNullParameter(identityFragment, "this$0");
                // Any dialog still held in ssnTooltipDialog is dismissed before the field is
                // replaced. Without this, an earlier dialog would stay on screen with nothing
                // referring to it.
                DialogFragment currentDialog = identityFragment.ssnTooltipDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                Context context = identityFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The tooltip body is an HTML string resource turned into a Spanned for the
                // dialog. The screen title goes into the analytics click event that is attached to
                // the dialog.
                Spanned formattedHtml = ViewUtils2.getFormattedHtml(context, R.string.cc_application_ssn_tooltip_info);
                String title = identityFragment.getTitle();
                ClickEvent.PersonalInfoClickEvent analyticsEvent = new ClickEvent.PersonalInfoClickEvent(title);
                // The new dialog is assigned to ssnTooltipDialog before show, which leaves a
                // handle for the dismiss above on the next click. It is shown in the child
                // fragment manager under the tag dialog.
                Integer okText = Integer.valueOf(R.string.ok);
                (identityFragment.ssnTooltipDialog = new AlertDialogFragment(analyticsEvent, null, formattedHtml, true, okText, null, null, null, null, null, 994))
                        .show(identityFragment.getChildFragmentManager(), "dialog");
                break;
            }
            case 17: {
                ProductOfferFragment productOfferFragment = (ProductOfferFragment) target;
                Intrinsics.checkNotNullParameter(productOfferFragment, "this$0");
                // Each handler wraps the fragment so it can act on it when its button is pressed.
                // The dialog is stored in the fragment's dialog field and shown in its child
                // fragment manager. No earlier dialog is dismissed first here, so each click
                // builds a new one.
                ProductOfferButtonClickHandler productOfferButtonClickHandler = new ProductOfferButtonClickHandler(productOfferFragment);
                ProductOfferDismissHandler productOfferDismissHandler = new ProductOfferDismissHandler(productOfferFragment);
                // These two colour resource ids go into the dialog model next to the decline and
                // cancel texts and the two handlers.
                Integer negativeColor = Integer.valueOf(R.color.widget_outline_button_secondary_negative);
                Integer secondaryColor = R.color.widget_outline_button_secondary;
                (productOfferFragment.dialog = new ProgressAlertDialog(new ProgressAlertDialogModel(R.string.cc_application_decline_header, Integer.valueOf((int) R.string.cc_application_decline_description), false, Integer.valueOf((int) R.string.decline), Integer.valueOf((int) R.string.cancel), productOfferButtonClickHandler, productOfferDismissHandler, negativeColor, secondaryColor, false, 516), null))
                        .show(productOfferFragment.getChildFragmentManager(), "dialog");
                break;
            }
            case 18: {
                MakeAPaymentFragment paymentFragment = (MakeAPaymentFragment) target;
                int defaultIndex = MakeAPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // Only sets the flag to TRUE. Whatever observes isConfirmed performs the actual
                // payment step.
                paymentFragment.getViewModel().isConfirmed.setValue(Boolean.TRUE);
                break;
            }
            case 19: {
                MakeAnAutopayFragment autopayFragment = (MakeAnAutopayFragment) target;
                int defaultArg = MakeAnAutopayFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(autopayFragment, "this$0");
                // Starts AddBankAccountActivity through the fragment's result launcher. Its result
                // goes to whatever callback the launcher was registered with, not to this
                // listener.
                autopayFragment.getBankAccountLauncher().launch(new Intent(autopayFragment.requireContext(), AddBankAccountActivity.class), null);
                break;
            }
            case 20: {
                BalanceAdapter.BalanceViewHolder balanceHolder = (BalanceAdapter.BalanceViewHolder) target;
                int viewType = BalanceAdapter.BalanceViewHolder.viewType;
                Intrinsics.checkNotNullParameter(balanceHolder, "this$0");
                // onItemClick is nullable. When it is set, it receives TooltipType.BALANCE; when
                // it is null, the click does nothing.
                Function1<BalanceAdapter.TooltipType, Unit> onItemClick = balanceHolder.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(BalanceAdapter.TooltipType.BALANCE);
                    break;
                }
                break;
            }
            case 21: {
                BalanceAdapter adapter = (BalanceAdapter) target;
                int viewType = BalanceAdapter.BalanceViewHolder.viewType;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Runs the adapter's add-autopay callback without a null check, so that field must
                // be set whenever this listener can fire.
                adapter.onAddAutopay.invoke();
                break;
            }
            case 22: {
                CreditCardDashboardFragment dashboardFragment = (CreditCardDashboardFragment) target;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                NavController navController = NavHostFragment.findNavController(dashboardFragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                // Opens the transactions destination with an empty Bundle, no NavOptions and no
                // navigator extras.
                navController.navigate(R.id.navigate_to_creditCardTransactions, new Bundle(), null, null);
                break;
            }
            case 23: {
                ScheduledPaymentDetailsFragment scheduledPaymentFragment = (ScheduledPaymentDetailsFragment) target;
                Intrinsics.checkNotNullParameter(scheduledPaymentFragment, "this$0");
                // Both actions wrap the fragment and go into the dialog model with the delete and
                // cancel texts. This dialog is shown with the parent fragment manager under the
                // tag deleteDialog. Cases 16 and 17 differ: they use the child manager and the tag
                // dialog.
                SchedulePaymentClickAction schedulePaymentClickAction = new SchedulePaymentClickAction(scheduledPaymentFragment);
                DismissDialogAction dismissDialogAction = new DismissDialogAction(scheduledPaymentFragment);
                // Kept in the fragment's dialog field, which the cancel button and a failed delete
                // dismiss (not in its injected viewModelFactory).
                (scheduledPaymentFragment.dialog = new ProgressAlertDialog(new ProgressAlertDialogModel(R.string.credit_card_scheduled_payment_delete_payment, Integer.valueOf((int) R.string.credit_card_scheduled_payment_modal_text), false, Integer.valueOf((int) R.string.delete), Integer.valueOf((int) R.string.cancel), schedulePaymentClickAction, dismissDialogAction, 0, 0, true, 388), null))
                        .show(scheduledPaymentFragment.getParentFragmentManager(), "deleteDialog");
                break;
            }
            case 24: {
                ScheduledPaymentsAdapter.ScheduledPaymentsListener paymentsListener = (ScheduledPaymentsAdapter.ScheduledPaymentsListener) target;
                Intrinsics.checkNotNullParameter(paymentsListener, "$scheduledPaymentsClickListener");
                // Forwards to the listener's onMakePaymentClick with no arguments. This target is
                // an adapter-level listener, not a row holder.
                paymentsListener.onMakePaymentClick();
                break;
            }
            case 25: {
                BankAccountAdapter.BankAccountViewHolder bankAccountHolder = (BankAccountAdapter.BankAccountViewHolder) target;
                int viewType = BankAccountAdapter.BankAccountViewHolder.viewType;
                Intrinsics.checkNotNullParameter(bankAccountHolder, "this$0");
                // The holder's adapter position is read at click time, so it reflects inserts and
                // removals made since binding. RecyclerView reports NO_POSITION (-1) when the
                // holder has no position, and that value is passed on unchanged.
                bankAccountHolder.getListener().onBankSelected(bankAccountHolder.getBindingAdapterPosition());
                break;
            }
            case 26: {
                OnboardingActivity onboardingActivity = (OnboardingActivity) target;
                int defaultValue = OnboardingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(onboardingActivity, "this$0");
                // Builds a sign-out confirmation. The message text is resolved to a String here,
                // while the button labels and colours are passed as resource and attribute ids.
                // OnboardingLogoutAction wraps the activity and is handed to the dialog as its
                // action. The dialog is shown in the activity's support fragment manager under the
                // tag OnboardingActivity.
                String string = onboardingActivity.getString(R.string.signout_text);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.signout_text)");
                Integer signOutText = Integer.valueOf(R.string.sign_out);
                Integer cancelText = Integer.valueOf(R.string.cancel);
                new AlertDialogFragment(null, null, string, false, signOutText, cancelText, new OnboardingLogoutAction(onboardingActivity), null, Integer.valueOf((int) R.attr.contentNegative), Integer.valueOf((int) R.attr.contentAccent), 139).show(onboardingActivity.getSupportFragmentManager(), "OnboardingActivity");
                break;
            }
            case 27: {
                ContactInfoFragment contactInfoFragment = (ContactInfoFragment) target;
                int defaultValue = ContactInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(contactInfoFragment, "this$0");
                // Delegates entirely to the fragment's showCountryPicker; nothing else happens on
                // this click.
                contactInfoFragment.showCountryPicker();
                break;
            }
            case 28: {
                EmailVerificationFragment emailVerificationFragment = (EmailVerificationFragment) target;
                Intrinsics.checkNotNullParameter(emailVerificationFragment, "this$0");
                // The flags travel in ActivityNavigator.Extras, which the Navigation library
                // applies when the destination is an activity. Cases 1 and 29 use the same flag
                // value on a plain Intent.
                ActivityNavigator.Extras extras = new ActivityNavigator.Extras.Builder().addFlags(268468224).build();
                NavController navController = NavHostFragment.findNavController(emailVerificationFragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                navController.navigate(R.id.navigate_to_loginActivity, new Bundle(), null, extras);
                break;
            }
            case 29: {
                RegisterFragment registerFragment = (RegisterFragment) target;
                // Objects.requireNonNull throws NullPointerException for a null target before the
                // Intent is built. LoginActivity is started directly, without a NavController,
                // using the same flag value as the navigation extras in case 28.
                Objects.requireNonNull(registerFragment);
                Intent intent = new Intent(registerFragment.getContext(), LoginActivity.class);
                intent.setFlags(268468224);
                registerFragment.startActivity(intent);
                break;
            }
        }
    }
}
