/*
 * Concrete binding for the trade review screen. It takes a shared trade view model, a review view
 * model, a click listener and a summary text, and fills the amount, rate, fee, status, terms and
 * footer views from them. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. Two LiveData amounts on the shared view model are observed through local field slots 0
 * and 1, and each sets its own bit when it changes. executeBindings takes and clears the flags
 * under the lock, recomputes only the values whose bits are set and writes only the affected
 * views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel;
import com.elverex.rogue.trade.presentation.review.ReviewTradeViewModel;

import app.trade.TradeSharedTransactionItem;
import app.trade.review.RecurrentTradeOption;
import androidx.databinding.ObservableField;
import app.ui.util.ViewExtensionsKt;

public class ReviewTradeBinding2 extends ReviewTradeBinding {

    /**
     * Views found by id rather than by binding tag, mapped to slots 13 to 22 of the bindings
     * array. The private constructor's casts rely on these numbers.
     */
    public static final android.util.SparseIntArray sViewIds;

    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.error_label, 13);
        sViewIds.put(R.id.from_layout, 14);
        sViewIds.put(R.id.buying, 15);
        sViewIds.put(R.id.to_layout, 16);
        sViewIds.put(R.id.selling, 17);
        sViewIds.put(com.elverex.mobile.R.id.value, 18);
        sViewIds.put(R.id.rate_layout, 19);
        sViewIds.put(R.id.rate, 20);
        sViewIds.put(R.id.rate_value, 21);
        sViewIds.put(R.id.terms_and_conditions, 22);
    }

    // views
    @NonNull
    public final android.widget.TextView mboundView12;
    /**
     * Bit layout: 0x1 source amount LiveData, 0x2 target amount LiveData, 0x4 click listener, 0x8
     * shared view model, 0x10 summary text, 0x20 review view model, 0x40 full invalidation. Bits
     * 0x80, 0x100, 0x200 and 0x400 are added only to the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ReviewTradeBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are no includes; the 23 slots are filled from binding tags and from the ids in
        // sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewIds));
    }

    private ReviewTradeBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 reserves two observable field slots, matching the two LiveData cases in
        // onFieldChange. The casts pick views by slot and must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[8]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
                , (com.elverex.rogue.common.view.ProgressButton) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
        );
        // Tags are cleared on each view that carried a binding tag. Slot 12 has no superclass
        // field, so it is kept here as mboundView12.
        this.reviewContainer.setTag(null);
        this.termsCheckbox.setTag(null);
        this.submitButton.setTag(null);
        this.titleView.setTag(null);
        this.feeView.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.totalView.setTag(null);
        this.rateView.setTag(null);
        this.detailsRow.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.footerRow.setTag(null);
        setRootTag(root);
        // Sets 0x40 and schedules the first bind, so every view is filled once even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40 rather than ORing it in, which drops earlier bits. Nothing is lost,
            // because every mask tested against the stored flags in executeBindings includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable by id to the matching setter; each id equals the one that setter
        // passes to notifyPropertyChanged. Unknown ids change nothing and return false.
        boolean variableSet = true;
        if (19 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (110 == variableId) {
            setViewModel((TradeSharedViewModel) variable);
        } else if (74 == variableId) {
            setSummaryText((String) variable);
        } else if (79 == variableId) {
            setReviewViewModel((ReviewTradeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x4, which makes executeBindings reattach the debounced listener to the checkbox, the
     * submit button and the details row.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Sets 0x10, which rewrites the summary view's text and visibility.
     */
    @Override
    public void setSummaryText(@Nullable String SummaryText) {
        this.summaryText = SummaryText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Sets 0x20, which recomputes the authorization text and the selected option's label.
     */
    @Override
    public void setReviewViewModel(@Nullable ReviewTradeViewModel ReviewViewModel) {
        this.reviewViewModel = ReviewViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Sets 0x8, which reaches almost every branch: form state, both amounts, visibility and the
     * approximate value. Those branches also renew the LiveData registrations, so a new view
     * model's amounts get observed.
     */
    @Override
    public void setViewModel(@Nullable TradeSharedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    /**
     * Slot 0 is the source amount and slot 1 the target amount, matching the
     * updateLiveDataRegistration calls. A true return tells the framework a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSourceAmount((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelTargetAmount((LiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts as a change. It sets 0x1 so the source text is recomputed; other ids
     * return false and leave the flags alone.
     */
    private boolean onChangeViewModelSourceAmount(LiveData<String> ViewModelSourceAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works like the source handler but sets 0x2, so only the target amount text and dateView are
     * refreshed.
     */
    private boolean onChangeViewModelTargetAmount(LiveData<String> ViewModelTargetAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one consistent set
        // of values.
        android.view.View.OnClickListener clickListener = this.clickListener;
        TradeSharedViewModel viewModel = this.viewModel;
        java.lang.String summaryText = this.summaryText;
        ReviewTradeViewModel reviewViewModel = this.reviewViewModel;
        TradeSharedTransactionItem viewModelFormState;
        java.lang.String formStateFormatTotalTradeValue;
        java.lang.String approxValue;
        boolean viewModelIsAchBuy;
        boolean viewModelIsNotAchBuy;
        boolean viewModelIsTradeAllowed;
        java.lang.String targetAmountText;
        // 0x4b covers invalidation, the view model and both LiveData bits, all of which need the
        // form state. Example: a target amount change alone gives 0x2. This block runs, the 0x48
        // and 0x49 parts are skipped, and only the currency code and the target text are rebuilt.
        if ((dirtyFlags & 0x4bL) != 0) {
            if (viewModel != null) {
                viewModelFormState = viewModel.formState;
            } else {
                viewModelFormState = null;
            }
            // The approximate total needs the form state's formatted total, so it is computed only
            // on invalidation or a new view model.
            if ((dirtyFlags & 0x48L) != 0) {
                if (viewModelFormState != null) {
                    formStateFormatTotalTradeValue = viewModelFormState.formatTotalTradeValue();
                } else {
                    formStateFormatTotalTradeValue = null;
                }
                // A null total is still passed into the format string, so the status text is built
                // even without a form state.
                approxValue = this.statusView.getResources().getString(R.string.approx_value, formStateFormatTotalTradeValue);
            } else {
                formStateFormatTotalTradeValue = null;
                approxValue = null;
            }
            java.lang.String viewModelTargetCurrencyCode;
            if ((dirtyFlags & 0x4aL) != 0) {
                CurrencyEnum viewModelTargetCurrency;
                if (viewModelFormState != null) {
                    viewModelTargetCurrency = viewModelFormState.targetCurrency;
                } else {
                    viewModelTargetCurrency = null;
                }
                if (viewModelTargetCurrency != null) {
                    viewModelTargetCurrencyCode = viewModelTargetCurrency.getCode();
                } else {
                    viewModelTargetCurrencyCode = null;
                }
            } else {
                viewModelTargetCurrencyCode = null;
            }
            // The buy type is needed whenever the source text might change, and that includes a
            // source LiveData change (0x1).
            long achBuyFlags = dirtyFlags & 0x49L;
            if (achBuyFlags != 0) {
                if (viewModelFormState != null) {
                    viewModelIsAchBuy = viewModelFormState.isAchBuy();
                } else {
                    viewModelIsAchBuy = false;
                }
                // Only the amount text matching the buy type is evaluated below
                if (achBuyFlags != 0) {
                    // Adds 0x100 for an ACH buy and 0x80 otherwise, so only one of the two amount
                    // texts is built later.
                    if (viewModelIsAchBuy) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // The negation is taken only under 0x48, the only mask under which the footer's
                // visibility is written.
                viewModelIsNotAchBuy = (dirtyFlags & 0x48L) != 0 ? !viewModelIsAchBuy : false;
            } else {
                viewModelIsNotAchBuy = false;
                viewModelIsAchBuy = false;
            }
            // Read from the view model rather than the form state; false when no view model is
            // set.
            viewModelIsTradeAllowed = (dirtyFlags & 0x48L) != 0 && viewModel != null ? viewModel.isTradeAllowed() : false;
            if ((dirtyFlags & 0x4aL) != 0) {
                LiveData<String> viewModelTargetAmount;
                if (viewModel != null) {
                    viewModelTargetAmount = viewModel.targetAmount;
                } else {
                    viewModelTargetAmount = null;
                }
                // Re-registers slot 1 on the current target LiveData, so replacing the view model
                // moves observation to the new object; a null value clears it.
                updateLiveDataRegistration(1, viewModelTargetAmount);
                java.lang.String viewModelTargetAmountGetValue = viewModelTargetAmount != null ? viewModelTargetAmount.getValue() : null;
                // The amount and the currency code fill the crypto_amount format, and either may
                // be null.
                targetAmountText = this.dateView.getResources().getString(R.string.crypto_amount, viewModelTargetAmountGetValue, viewModelTargetCurrencyCode);
            } else {
                targetAmountText = null;
            }
        } else {
            targetAmountText = null;
            viewModelFormState = null;
            formStateFormatTotalTradeValue = null;
            approxValue = null;
            viewModelIsNotAchBuy = false;
            viewModelIsAchBuy = false;
            viewModelIsTradeAllowed = false;
        }
        // 0x60 covers invalidation and a new review view model.
        long reviewFlags = dirtyFlags & 0x60L;
        java.lang.String authorizationText;
        int selectedOptionLabelRes;
        if (reviewFlags != 0) {
            ObservableField<RecurrentTradeOption> reviewViewModelSelectedOption;
            if (reviewViewModel != null) {
                // The selected option is read at bind time. The wrapper is local and not
                // registered for observation, so a later change of the option shows only after
                // this binding is marked dirty again.
                reviewViewModelSelectedOption = new ObservableField<>(reviewViewModel.reviewTradeTransaction.getSelectedOption());
            } else {
                reviewViewModelSelectedOption = null;
            }
            boolean isRecurring;
            RecurrentTradeOption selectedOption;
            if (reviewViewModelSelectedOption != null) {
                RecurrentTradeOption option = reviewViewModelSelectedOption.get();
                // The trade counts as recurring when the option has a non-null frequency. A
                // missing option counts as not recurring.
                isRecurring = (option == null ? null : option.frequency) != null;
                selectedOption = reviewViewModelSelectedOption.get();
            } else {
                selectedOption = null;
                isRecurring = false;
            }
            if (reviewFlags != 0) {
                dirtyFlags |= isRecurring ? 0x400L : 0x200L;
            }
            // The same flag picks either the recurring or the one-off authorization string.
            authorizationText = this.termsCheckbox.getResources()
                    .getString(isRecurring ? R.string.trading_elverex_authorization_recurring
                    : R.string.trading_elverex_authorization);
            if (selectedOption != null) {
                selectedOptionLabelRes = selectedOption.stringResource;
            } else {
                selectedOptionLabelRes = 0;
            }
        } else {
            authorizationText = null;
            selectedOptionLabelRes = 0;
        }
        java.lang.String sourceAmountText;
        // Runs only when the non-ACH bit was added above. That happens on invalidation, a new view
        // model, or a source change for a non-ACH buy.
        if ((dirtyFlags & 0x80L) != 0) {
            LiveData<String> viewModelSourceAmount;
            if (viewModel != null) {
                viewModelSourceAmount = viewModel.sourceAmount;
            } else {
                viewModelSourceAmount = null;
            }
            // Slot 0 is registered only on this path, so the source LiveData is observed while the
            // buy is not ACH.
            updateLiveDataRegistration(0, viewModelSourceAmount);
            CurrencyEnum viewModelSourceCurrency;
            if (viewModelFormState != null) {
                viewModelSourceCurrency = viewModelFormState.sourceCurrency;
            } else {
                viewModelSourceCurrency = null;
            }
            java.lang.String viewModelSourceAmountGetValue = viewModelSourceAmount != null ? viewModelSourceAmount.getValue() : null;
            java.lang.String viewModelSourceCurrencyCode = viewModelSourceCurrency != null ? viewModelSourceCurrency.getCode() : null;
            sourceAmountText = this.titleView.getResources().getString(R.string.crypto_amount, viewModelSourceAmountGetValue, viewModelSourceCurrencyCode);
        } else {
            sourceAmountText = null;
        }
        java.lang.String achAmountText;
        // Runs only for an ACH buy.
        if ((dirtyFlags & 0x100L) != 0) {
            java.lang.String formStateActionLabel;
            if (viewModelFormState != null) {
                formStateActionLabel = viewModelFormState.getActionLabel(getRoot().getContext());
                // The total is formatted again here because the earlier computation ran only under
                // 0x48; after a source change alone it would still be null.
                formStateFormatTotalTradeValue = viewModelFormState.formatTotalTradeValue();
            } else {
                formStateActionLabel = null;
            }
            achAmountText = this.titleView.getResources().getString(R.string.ach_amount, formStateFormatTotalTradeValue, formStateActionLabel);
        } else {
            achAmountText = null;
        }
        // Same mask as achBuyFlags. The bits added in between do not overlap it.
        long amountFlags = dirtyFlags & 0x49L;
        // ACH buys show the total with the action label instead of the crypto amount
        if (amountFlags != 0) {
            if (viewModelIsAchBuy) {
                sourceAmountText = achAmountText;
            }
        } else {
            // Nulls the text when no amount bits are set; the titleView write below is skipped in
            // that case anyway.
            sourceAmountText = null;
        }
        // Visibility and the status text depend only on the form state and the view model, so they
        // are rewritten together.
        if ((dirtyFlags & 0x48L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.reviewContainer, viewModelIsAchBuy);
            ViewExtensionsKt.setVisibleIf(this.feeView, viewModelIsTradeAllowed);
            TextViewBindingAdapter.setText(this.statusView, approxValue);
            ViewExtensionsKt.setVisibleIf(this.footerRow, viewModelIsNotAchBuy);
        }
        // The three clickable views share one listener, and a null listener is passed to the
        // helper as is.
        if ((dirtyFlags & 0x44L) != 0) {
            ViewExtensionsKt.setOnClickListenerDebounced(this.termsCheckbox, clickListener);
            ViewExtensionsKt.setOnClickListenerDebounced(this.submitButton, clickListener);
            ViewExtensionsKt.setOnClickListenerDebounced(this.detailsRow, clickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.termsCheckbox, authorizationText);
            this.rateView.setText(selectedOptionLabelRes);
        }
        if (amountFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, sourceAmountText);
        }
        // Both the text and the visibility of this view are driven by the summary text.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, summaryText);
            ViewExtensionsKt.setVisibleIfNotNullText(this.mboundView12, summaryText);
        }
        // The disclosure comes from a fixed resource, so it is set only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setText(this.totalView, this.totalView.getResources().getString(R.string.pre_trade_disclosure));
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.dateView, targetAmountText);
        }
    }
}
