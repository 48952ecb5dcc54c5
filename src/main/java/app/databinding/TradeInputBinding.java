/*
 * Binds a trade entry form to a TradeSharedViewModel, a TradeViewModel, a click listener and five
 * included layouts. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and derives text, icons, hints and
 * visibilities from the shared model's form state, its source and target amounts, and the view
 * model's minimum amount. It writes only the views whose inputs changed. The lifecycle owner,
 * invalidation and pending checks pass to every included binding, and each pass ends by running
 * their bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import app.trade.TradeSharedTransactionItem;
import app.trade.TradeActionType;
import app.ui.util.ViewExtensionsKt;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel;
import com.elverex.rogue.trade.presentation.trade.TradeViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TradeInputBinding extends TradeFormBinding  {

    /**
     * For each parent slot in the bindings array, records which include layouts sit inside it and
     * which slots their bindings take. mapBindings reads this to build the included bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        // The three arrays run in parallel (include tag name, slot for the resulting binding,
        // layout resource). Here slot 1 contains one dropdown include bound into slot 10.
        INCLUDES.setIncludes(1, 
            new String[] {"widget_dropdown_with_image"},
            new int[] {10},
            new int[] {com.elverex.mobile.R.layout.widget_dropdown_with_image});
        // Slot 3 contains the same shimmer layout twice, which gives two separate ShimmerBinding
        // instances in slots 11 and 13.
        INCLUDES.setIncludes(3, 
            new String[] {"shimmer_trade_currency", "shimmer_trade_currency"},
            new int[] {11, 13},
            new int[] {com.elverex.mobile.R.layout.shimmer_trade_currency, com.elverex.mobile.R.layout.shimmer_trade_currency});
        INCLUDES.setIncludes(4, 
            new String[] {"widget_dropdown_with_image"},
            new int[] {12},
            new int[] {com.elverex.mobile.R.layout.widget_dropdown_with_image});
        INCLUDES.setIncludes(7, 
            new String[] {"widget_dropdown_with_image"},
            new int[] {14},
            new int[] {com.elverex.mobile.R.layout.widget_dropdown_with_image});
        // Views listed here are found by their id rather than by a binding tag, and they take
        // slots 15 to 18 of the 19.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.elverex.mobile.R.id.amount_input, 15);
        VIEW_IDS.put(com.elverex.mobile.R.id.conversion_rate_label, 16);
        VIEW_IDS.put(com.elverex.mobile.R.id.external_transfer_warning, 17);
        VIEW_IDS.put(com.elverex.mobile.R.id.review_btn, 18);
    }

    /**
     * Walks the inflated tree once, filling all 19 slots from tags, INCLUDES and VIEW_IDS, then
     * hands the array to the private constructor.
     */
    public TradeInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }
    private TradeInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine local fields match onFieldChange ids 0 to 8. Each cast must match what the
        // layout actually places in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 9
            , (TextInputEditText) bindings[15]
            , (TextInputLayout) bindings[2]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[17]
            , (IconTextDataBinding) bindings[10]
            , (LinearLayout) bindings[1]
            , (Button) bindings[18]
            , (ShimmerBinding) bindings[11]
            , (ShimmerBinding) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (IconTextDataBinding) bindings[12]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (IconTextDataBinding) bindings[14]
            , (LinearLayout) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the views
        // are held in fields.
        this.searchLayout.setTag(null);
        this.container.setTag(null);
        // Makes the included binding report to this one as its container, so its rebind requests
        // are handled through this binding.
        setContainedBinding(this.header);
        this.content.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setContainedBinding(this.bannerOne);
        setContainedBinding(this.bannerTwo);
        this.label.setTag(null);
        this.hint.setTag(null);
        setContainedBinding(this.footer);
        this.footerContainer.setTag(null);
        this.message.setTag(null);
        this.detail.setTag(null);
        setContainedBinding(this.note);
        this.noteContainer.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(com.elverex.mobile.R.id.dataBinding, this);
        // Replaces the all-ones field value with the 0x2000 bit and schedules the first pass,
        // which computes and writes every value.
        invalidateAll();
    }

    /**
     * Works only on a local copy of the bits. Derived conditions are added to that copy as pairs
     * of bits, one per outcome, and later steps test those bits. The pairs are never stored back
     * into mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // A setter or LiveData change arriving after the clear sets fresh bits and schedules
        // another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The three variables are read once, so the whole pass uses the same references.
        View.OnClickListener clickListenerValue = mClickHandler;
        TradeSharedViewModel sharedModelValue = mSharedViewModel;
        TradeViewModel viewModelValue = mViewModel;
        String noHint = null;
        boolean sourceIsUsd;
        String sourceLabel;
        int targetIsInput;
        String inputCode;
        int sourceIcon;
        int sourceIsInput;
        String sourceApprox;
        String amountPrefix;
        int targetIcon;
        boolean usdInput;
        boolean isAch;
        String targetAmount;
        String targetCode;
        String targetApprox;
        // The labelled block lets the form-state path jump past the defaults at its end. Every
        // other path falls through to those defaults for the values it did not compute.
        state: {
            // 0x3835 joins every input read here: 0x1 target amount, 0x4 form state LiveData, 0x10
            // minimum amount, 0x20 source amount, 0x800 shared model, 0x1000 view model and 0x2000
            // full invalidate. With none of them set, every output takes its default.
            if ((0x3835L & dirtyFlags) != 0L) {
                // Only a source amount change, a shared model change or a full invalidate requires
                // the USD check on the source currency.
                long currencyFlags = dirtyFlags & 0x2820L;
                if (currencyFlags != 0L) {
                    TradeSharedTransactionItem currentState;
                    // formState is read as a plain field and is not observed, so its changes reach
                    // this check only through one of the 0x2820 bits.
                    if (sharedModelValue != null) {
                        currentState = sharedModelValue.formState;
                    } else {
                        currentState = null;
                    }
                    CurrencyEnum sourceCurrency;
                    if (currentState != null) {
                        sourceCurrency = currentState.sourceCurrency;
                    } else {
                        sourceCurrency = null;
                    }
                    String sourceCode;
                    if (sourceCurrency != null) {
                        sourceCode = sourceCurrency.getCode();
                    } else {
                        sourceCode = null;
                    }
                    // Example: the code USD gives sourceIsUsd true and local bit 0x800000, so the
                    // source amount is later formatted with trade_usd_format. Any other code sets
                    // 0x400000 and the label shows the raw amount. A missing state or currency
                    // counts as not USD.
                    if (sourceCode != null) {
                        sourceIsUsd = sourceCode.equals("USD");
                    } else {
                        sourceIsUsd = false;
                    }
                    if (currencyFlags != 0L) {
                        if (sourceIsUsd) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                } else {
                    sourceIsUsd = false;
                }
                if ((dirtyFlags & 0x2801L) != 0L) {
                    LiveData targetAmountData;
                    if (sharedModelValue != null) {
                        targetAmountData = sharedModelValue.targetAmount;
                    } else {
                        targetAmountData = null;
                    }
                    // Registering under local id 0 ties this LiveData to case 0 of onFieldChange,
                    // which sets bit 0x1 on each value change. A different instance replaces the
                    // old registration and null removes it.
                    updateLiveDataRegistration(0, targetAmountData);
                    if (targetAmountData != null) {
                        targetAmount = (String) targetAmountData.getValue();
                    } else {
                        targetAmount = null;
                    }
                } else {
                    targetAmount = null;
                }
                // Form state, minimum amount, view model, shared model or a full invalidate can
                // each change isAch or the hint, so any of them enters here.
                if ((dirtyFlags & 0x3814L) != 0L) {
                    LiveData inputStateData;
                    if (sharedModelValue != null) {
                        inputStateData = sharedModelValue.getFormStateLiveData();
                    } else {
                        inputStateData = null;
                    }
                    // Local id 2, marked by bit 0x4 in onFieldChange.
                    updateLiveDataRegistration(2, inputStateData);
                    TradeSharedTransactionItem inputState;
                    if (inputStateData != null) {
                        inputState = (TradeSharedTransactionItem) inputStateData.getValue();
                    } else {
                        inputState = null;
                    }
                    // A narrower mask: only form state, shared model or a full invalidate change
                    // the displayed form values. If only the view model or the minimum amount
                    // changed, these values are nulled but never written, because the same mask
                    // guards the view setters.
                    long stateFlags = dirtyFlags & 0x2804L;
                    if (stateFlags != 0L) {
                        String formattedAmount;
                        CurrencyEnum targetCurrency;
                        CurrencyEnum inputCurrency;
                        if (inputState != null) {
                            formattedAmount = inputState.formatTotalTradeValue();
                            sourceLabel = inputState.getActionLabel(getRoot().getContext());
                            // An ACH purchase shows the generic bank icon in place of the source
                            // currency icon.
                            if (inputState.actionItem == TradeActionType.ACH_BUY) {
                                sourceIcon = com.elverex.mobile.R.drawable.ic_bank_generic;
                            } else {
                                sourceIcon = inputState.sourceCurrency.getDrawableResource();
                            }
                            targetCurrency = inputState.targetCurrency;
                            inputCurrency = inputState.inputCurrency;
                            // Enum constants compare by identity. Example: an input currency equal
                            // to the target gives targetIsInput 1 and bit 0x200000. One differing
                            // from the source gives sourceIsInput 0 and bit 0x40000.
                            if (inputCurrency == targetCurrency) {
                                targetIsInput = 1;
                            } else {
                                targetIsInput = 0;
                            }
                            if (inputCurrency == inputState.sourceCurrency) {
                                sourceIsInput = 1;
                            } else {
                                sourceIsInput = 0;
                            }
                            usdInput = inputState.isInputUsd();
                        } else {
                            sourceLabel = null;
                            inputCurrency = null;
                            targetCurrency = null;
                            formattedAmount = null;
                            sourceIsInput = 0;
                            usdInput = false;
                            sourceIcon = 0;
                            targetIsInput = 0;
                        }
                        if (stateFlags != 0L) {
                            // These pairs record targetIsInput (0x200000 or 0x100000) and
                            // sourceIsInput (0x80000 or 0x40000). Later steps test the bits
                            // instead of the integers.
                            if (targetIsInput != 0) {
                                dirtyFlags |= 0x200000L;
                            } else {
                                dirtyFlags |= 0x100000L;
                            }
                        }
                        if ((dirtyFlags & 0x2804L) != 0L) {
                            if (sourceIsInput != 0) {
                                dirtyFlags |= 0x80000L;
                            } else {
                                dirtyFlags |= 0x40000L;
                            }
                        }
                        if ((dirtyFlags & 0x2804L) != 0L) {
                            // 32768 is 0x8000 for a USD input; 16384 is 0x4000 otherwise.
                            dirtyFlags |= usdInput ? 32768L : 16384L;
                        }
                        // Both approximations format the same total with approx_value. The
                        // visibility computed later decides whether the target one under detail,
                        // the source one under hint, or both appear.
                        targetApprox = detail.getResources().getString(com.elverex.mobile.R.string.approx_value, formattedAmount);
                        sourceApprox = hint.getResources().getString(com.elverex.mobile.R.string.approx_value, formattedAmount);
                        // Only a USD input gets the dollar prefix; null removes any prefix.
                        amountPrefix = usdInput ? searchLayout.getResources().getString(com.elverex.mobile.R.string.dollar_symbol_us) : null;
                        if (targetCurrency != null) {
                            targetIcon = targetCurrency.getDrawableResource();
                            targetCode = targetCurrency.getCode();
                        } else {
                            targetCode = null;
                            targetIcon = 0;
                        }
                        if (inputCurrency != null) {
                            inputCode = inputCurrency.getCode();
                        } else {
                            inputCode = null;
                        }
                    } else {
                        sourceApprox = null;
                        amountPrefix = null;
                        sourceLabel = null;
                        inputCode = null;
                        targetCode = null;
                        targetApprox = null;
                        usdInput = false;
                        sourceIsInput = 0;
                        sourceIcon = 0;
                        targetIsInput = 0;
                        targetIcon = 0;
                    }
                    // Computed whenever the form state is read, even with stateFlags zero, because
                    // the hint still depends on it when only the view model or the minimum amount
                    // changed.
                    if (inputState != null) {
                        isAch = inputState.isAchBuy();
                    } else {
                        isAch = false;
                    }
                    // 0x2000000 picks the ACH minimum hint and 0x1000000 the crypto one. The
                    // minimum amount is read only if one of them is set.
                    if ((dirtyFlags & 0x3814L) != 0L) {
                        if (isAch) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    // Skips the defaults at the end of the block, keeping the values computed
                    // above.
                    break state;
                }
                // Reached when only the target or the source amount changed. Form values are
                // nulled here but not written, since 0x2804 is clear.
                sourceApprox = null;
                amountPrefix = null;
                targetApprox = null;
                sourceLabel = null;
                inputCode = null;
                targetCode = null;
            } else {
                sourceApprox = null;
                amountPrefix = null;
                targetApprox = null;
                sourceLabel = null;
                inputCode = null;
                targetCode = null;
                targetAmount = null;
                sourceIsUsd = false;
            }
            // Defaults for both fall-through paths; the form-state path never reaches them.
            isAch = false;
            usdInput = false;
            sourceIsInput = 0;
            sourceIcon = 0;
            targetIsInput = 0;
            targetIcon = 0;
        }
        boolean showTargetApprox;
        // The target approximation needs the target to be the input currency and the purchase not
        // to be ACH.
        if ((dirtyFlags & 0x200000L) != 0L) {
            showTargetApprox = !isAch;
        } else {
            showTargetApprox = false;
        }
        String cryptoMinHint;
        String achMinHint;
        // The minimum amount is read and observed only when an ACH or crypto hint bit was set,
        // which happens only on the form-state path.
        if ((dirtyFlags & 0x3000000L) != 0L) {
            LiveData minAmountData;
            if (viewModelValue != null) {
                minAmountData = viewModelValue.getAmount();
            } else {
                minAmountData = null;
            }
            // Local id 4, marked by bit 0x10.
            updateLiveDataRegistration(4, minAmountData);
            String minAmount;
            if (minAmountData != null) {
                minAmount = (String) minAmountData.getValue();
            } else {
                minAmount = null;
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                // Only the hint whose bit is set is formatted, with the minimum amount as its
                // argument; the other hint stays null.
                cryptoMinHint = searchLayout.getResources().getString(com.elverex.mobile.R.string.crypto_min_amount, minAmount);
            } else {
                cryptoMinHint = null;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                achMinHint = searchLayout.getResources().getString(com.elverex.mobile.R.string.ach_min_amount, minAmount);
            } else {
                achMinHint = null;
            }
        } else {
            achMinHint = null;
            cryptoMinHint = null;
        }
        boolean showSourceApprox;
        // The source approximation needs the source to be the input currency and the input not to
        // be USD.
        if ((dirtyFlags & 0x80000L) != 0L) {
            showSourceApprox = !usdInput;
        } else {
            showSourceApprox = false;
        }
        String sourceAmount;
        String sourceAmountUsd;
        // 0xc00000 is set only by the USD check, so the source amount is read and observed under
        // local id 5 only when the 0x2820 inputs changed.
        if ((0xc00000L & dirtyFlags) != 0L) {
            LiveData sourceAmountData;
            if (sharedModelValue != null) {
                sourceAmountData = sharedModelValue.sourceAmount;
            } else {
                sourceAmountData = null;
            }
            updateLiveDataRegistration(5, sourceAmountData);
            if (sourceAmountData != null) {
                sourceAmount = (String) sourceAmountData.getValue();
            } else {
                sourceAmount = null;
            }
            if ((0x800000L & dirtyFlags) != 0L) {
                // A USD source shows its amount through trade_usd_format, resolved with label's
                // resources.
                sourceAmountUsd = label.getResources().getString(com.elverex.mobile.R.string.trade_usd_format, sourceAmount);
            } else {
                sourceAmountUsd = null;
            }
        } else {
            sourceAmountUsd = null;
            sourceAmount = null;
        }
        // The visibility values are View.VISIBLE (0) and View.GONE (8). Example: input equals
        // target, the purchase is not ACH and the input differs from source. Then detail gets 0
        // and hint gets 8. When the mask is clear, both stay 0 and are never written.
        long visibilityFlags = dirtyFlags & 0x2804L;
        int sourceApproxVisibility;
        int targetApproxVisibility;
        if (visibilityFlags != 0L) {
            if (sourceIsInput == 0) {
                showSourceApprox = false;
            }
            if (targetIsInput == 0) {
                showTargetApprox = false;
            }
            if (visibilityFlags != 0L) {
                // 134217728 is 0x8000000 when shown; 67108864 is 0x4000000 when hidden.
                dirtyFlags |= showSourceApprox ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x2804L) != 0L) {
                dirtyFlags |= showTargetApprox ? 131072L : 65536L;
            }
            sourceApproxVisibility = showSourceApprox ? 0 : 8;
            targetApproxVisibility = showTargetApprox ? 0 : 8;
        } else {
            targetApproxVisibility = 0;
            sourceApproxVisibility = 0;
        }
        // A non-USD source label takes the raw source amount. When the mask is clear, the label is
        // left untouched.
        long sourceAmountFlags = dirtyFlags & 0x2820L;
        if (sourceAmountFlags != 0L) {
            if (!sourceIsUsd) {
                sourceAmountUsd = sourceAmount;
            }
        } else {
            sourceAmountUsd = null;
        }
        long hintFlags = dirtyFlags & 0x3814L;
        // When a hint input changed, an ACH purchase gets the ACH minimum text and any other
        // purchase gets the crypto one. Otherwise setHint is skipped.
        String hint = hintFlags != 0L ? isAch ? achMinHint : cryptoMinHint : noHint;
        if (hintFlags != 0L) {
            searchLayout.setHint(hint);
        }
        // Every view fed by the form state is written under one mask, so header, footer, note,
        // hint and detail always show the same state.
        if ((dirtyFlags & 0x2804L) != 0L) {
            searchLayout.setPrefixText(amountPrefix);
            header.setTitle(inputCode);
            TextViewBindingAdapter.setText(this.hint, sourceApprox);
            this.hint.setVisibility(sourceApproxVisibility);
            footer.setIconResId(sourceIcon);
            footer.setTitle(sourceLabel);
            TextViewBindingAdapter.setText(detail, targetApprox);
            detail.setVisibility(targetApproxVisibility);
            note.setIconResId(targetIcon);
            note.setTitle(targetCode);
        }
        // Runs on a new listener or a full invalidate. The three included bindings take the
        // listener through their setter, and the two containers through
        // setOnClickListenerDebounced.
        if ((0x2400L & dirtyFlags) != 0L) {
            header.setClickListener(clickListenerValue);
            footer.setClickListener(clickListenerValue);
            ViewExtensionsKt.setOnClickListenerDebounced(footerContainer, clickListenerValue);
            note.setClickListener(clickListenerValue);
            ViewExtensionsKt.setOnClickListenerDebounced(noteContainer, clickListenerValue);
        }
        if (sourceAmountFlags != 0L) {
            TextViewBindingAdapter.setText(label, sourceAmountUsd);
        }
        if ((dirtyFlags & 0x2801L) != 0L) {
            TextViewBindingAdapter.setText(message, targetAmount);
        }
        // Runs each included binding's pending work after this pass has set their titles, icons
        // and listeners, so those values reach the included views in this pass.
        executeBindingsOn(header);
        executeBindingsOn(bannerOne);
        executeBindingsOn(footer);
        executeBindingsOn(bannerTwo);
        executeBindingsOn(note);
    }

    /**
     * Pending if this binding has bits set or any of the five included bindings is pending. The
     * lock covers only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (bannerOne.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (bannerTwo.hasPendingBindings()) {
            return true;
        }
        if (note.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs. Earlier bits are replaced by 0x2000, which every input mask in
     * executeBindings contains, so the next pass recomputes and writes everything. The included
     * bindings are invalidated before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        header.invalidateAll();
        bannerOne.invalidateAll();
        footer.invalidateAll();
        bannerTwo.invalidateAll();
        note.invalidateAll();
        requestRebind();
    }

    /**
     * Local id n maps to bit 1 << n, from id 0 with 0x1 up to id 8 with 0x100. Only fieldId 0 is
     * handled; any other returns false and leaves the bits alone. Returning true lets the base
     * class schedule the rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    IconTextDataBinding binding = (IconTextDataBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    ShimmerBinding binding = (ShimmerBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    LiveData data = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    ShimmerBinding binding = (ShimmerBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    IconTextDataBinding binding = (IconTextDataBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 8:
                {
                    IconTextDataBinding binding = (IconTextDataBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                return false;
        }
    }

    /**
     * Passes the owner on after super, because each included binding keeps its own LiveData
     * registrations and needs an owner for them to deliver updates.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        header.setLifecycleOwner(owner);
        bannerOne.setLifecycleOwner(owner);
        footer.setLifecycleOwner(owner);
        bannerTwo.setLifecycleOwner(owner);
        note.setLifecycleOwner(owner);
    }

    /**
     * Ids 19, 109 and 110 route to the setter that notifies with the same id. An unmatched id
     * returns false, so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (107 == variableId) {
            String value = (String) variable;
        } else if (19 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (109 == variableId) {
            setSharedViewModel((TradeSharedViewModel) variable);
        } else {
            if (110 != variableId) {
                return false;
            }
            setViewModel((TradeViewModel) variable);
        }
        return true;
    }

    /**
     * Each setter stores the value, ORs its bit under the lock, notifies observers of that
     * property and schedules a pass. Several calls made before the pass runs share one
     * executeBindings.
     */
    @Override
    public void setClickHandler(View.OnClickListener clickListener) {
        mClickHandler = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Bit 0x800 enters every mask that reads the shared model, so the next pass moves the
     * registrations for ids 0, 2 and 5 to the new instance.
     */
    @Override
    public void setSharedViewModel(TradeSharedViewModel sharedModel) {
        mSharedViewModel = sharedModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    /**
     * Bit 0x1000 reaches only the hint path, so a new view model changes which minimum amount
     * LiveData is observed under id 4 and which hint text is shown.
     */
    @Override
    public void setViewModel(TradeViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }

    // dirty flags, one bit per observed field, variable and derived condition
    public long mDirtyFlags = 0xffffffffffffffffL;
}
