/*
 * Binds the make-a-payment screen to a MakeAPaymentViewModel and to a separate amountText string.
 * executeBindings reads six LiveData properties of the view model and registers an observer on
 * each under local field ids 0, 1, 2, 4, 6 and 7. It writes their values into three tappable
 * labels, the amount field's text and hint, and one included layout's title; the amountText string
 * goes to another include's title. Typing in the amount field flows back into viewModel.amountText
 * through amountTextListener, and tapping a label copies the matching balance into that LiveData
 * through _internalCallbackOnClick. Every change only raises a bit in dirtyFlags, and views change
 * when executeBindings runs, which also drives the three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.payments.data.PaymentScheduleType;
import com.elverex.rogue.creditCard.payments.presentation.MakeAPaymentViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.util.ViewExtensionsKt;
import callback.ClickHandler;

public class MakePaymentBinding extends MakeAPaymentBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Twenty slots. The three includes hang off slot 1, the inner ConstraintLayout, and their
        // bindings land in slots 6, 7 and 8: two use the same dropdown layout and the middle one
        // uses its shimmer variant.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(
            1,
            new String[] {
              "widget_dropdown_with_image",
              "widget_dropdown_with_image_shimmer",
              "widget_dropdown_with_image"
            },
            new int[] {
              6,
              7,
              8
            },
            new int[] {
              R.layout.widget_dropdown_with_image,
              R.layout.widget_dropdown_with_image_shimmer,
              R.layout.widget_dropdown_with_image
            });
        // Views found by id fill slots 9 to 19. Slots 0 to 5 hold the root ScrollView, the inner
        // layout, the amount input and three text views.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.amount_label, 9);
        viewIds.put(R.id.payment_input_layout, 10);
        viewIds.put(R.id.amount_statement_label, 11);
        viewIds.put(R.id.amount_current_label, 12);
        viewIds.put(R.id.amount_minimum_label, 13);
        viewIds.put(R.id.from_label, 14);
        viewIds.put(R.id.pay_on_label, 15);
        viewIds.put(R.id.review_btn, 16);
        viewIds.put(R.id.autopay_group, 17);
        viewIds.put(R.id.autopay_iv, 18);
        viewIds.put(R.id.setup_autopay_label_tv, 19);
    }

    /**
     * Each of these three listeners is a ClickHandler tagged with a source id, which
     * _internalCallbackOnClick switches on.
     */
    public final View.OnClickListener currentBalanceClick;

    public final View.OnClickListener minimumPaymentClick;

    public final View.OnClickListener statementBalanceClick;

    /**
     * Attached to the amount field only during a full refresh pass; it is created once in the
     * constructor.
     */
    public InverseBindingListener amountTextListener;

    /**
     * Starts with all bits set; the constructor's invalidateAll call narrows it to 0x800.
     */
    public long dirtyFlags = -1;

    public MakePaymentBinding(final DataBindingComponent bindingComponent, final View root) {
        // 20 matches the size given to IncludedLayouts, so every include and id slot fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIds));
    }

    private MakePaymentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Nine local fields: the six view model LiveData values and the three included bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 9, (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[11], (Group) bindings[17], (ImageView) bindings[18], (IconTextDataBinding) bindings[6], (DividerBinding) bindings[7], (TextView) bindings[14], (TextView) bindings[15], (IconTextDataBinding) bindings[8], (TextInputEditText) bindings[2], (TextInputLayout) bindings[10], (Button) bindings[16], (TextView) bindings[19]);
        // Writes the typed amount back into the view model (two-way binding).
        this.amountTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The view model is read again on each change, so a view model set after
                // construction is the one that receives the text.
                String string = TextViewBindingAdapter.getTextString(amountInput);
                MakeAPaymentViewModel viewModel = MakePaymentBinding.this.viewModel;
                // If either the view model or its amountText is null, the typed text is dropped
                // and nothing else happens.
                if (viewModel != null) {
                    MutableLiveData<String> viewModelAmountText = viewModel.amountText;
                    if (viewModelAmountText != null) {
                        // Once executeBindings has registered an observer on this LiveData, the
                        // new value raises flag 0x10, and the next pass writes it back into the
                        // field.
                        viewModelAmountText.setValue(string);
                    }
                }
            }
        };
        this.labelTv.setTag(null);
        this.valueTv.setTag(null);
        this.hintTv.setTag(null);
        // Each included binding is made a child of this one, so their rebind requests are routed
        // through it.
        setContainedBinding(toolbarInclude);
        setContainedBinding(footerInclude);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(summaryInclude);
        this.amountInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids: 1 is statement balance, 2 is current balance, 3 is minimum payment, as
        // _internalCallbackOnClick handles them.
        this.currentBalanceClick = new ClickHandler(this, 2);
        this.minimumPaymentClick = new ClickHandler(this, 3);
        this.statementBalanceClick = new ClickHandler(this, 1);
        // Requests the first full pass. The 0x800 bit it sets is the only one that attaches the
        // click listeners and the text watcher, so those must exist before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x800 is part of every mask tested in
            // executeBindings and on its own refreshes everything.
            dirtyFlags = 0x800L;
        }
        // The children are invalidated too, so a full refresh reaches the included layouts.
        toolbarInclude.invalidateAll();
        footerInclude.invalidateAll();
        summaryInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole screen pending.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (summaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 116 are the ones the two setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException.
        if (6 == variableId) {
            setAmountText((String) variable);
        }
        else if (116 == variableId) {
            setViewModel((MakeAPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        summaryInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)  {
        // Ids 0, 1, 2, 4, 6 and 7 are the LiveData values registered in executeBindings; 3, 5 and
        // 8 are the included bindings. Each handler raises a single dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinimumPaymentLabel((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentBalanceLabel((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatementBalanceHint((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeFooterInclude((DividerBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAmountText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeToolbarInclude((IconTextDataBinding) object, fieldId);
            case 6 :
                return onChangeViewModelPaymentDateLabel((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelStatementBalanceLabel((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeSummaryInclude((IconTextDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMinimumPaymentLabel(LiveData<String> ViewModelMinimumPaymentLabel, int fieldId) {
        // Only field id 0 raises the bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentBalanceLabel(LiveData<String> ViewModelCurrentBalanceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatementBalanceHint(LiveData<String> ViewModelStatementBalanceHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in an included binding only raises its bit (0x8, 0x20 or 0x100). No mask in
     * executeBindings tests these bits; the children are brought up to date by executeBindingsOn
     * at the end of every pass.
     */
    private boolean onChangeFooterInclude(DividerBinding FooterInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x10, which rereads viewModel.amountText and rewrites the amount field on the next
     * pass.
     */
    private boolean onChangeViewModelAmountText(MutableLiveData<String> ViewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(IconTextDataBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentDateLabel(LiveData<String> ViewModelPaymentDateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatementBalanceLabel(LiveData<String> ViewModelStatementBalanceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryInclude(IconTextDataBinding SummaryInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The values default to null, so a missing view model or LiveData leaves null to be passed
        // to the views.
        String amountTextViewModelGetValue = null;
        String viewModelMinimumPaymentLabelGetValue = null;
        String viewModelCurrentBalanceLabelGetValue = null;
        String viewModelStatementBalanceHintGetValue = null;
        String viewModelPaymentDateLabelGetValue = null;
        String viewModelStatementBalanceLabelGetValue = null;
        synchronized(this) {
            // Reading and clearing happen together under the lock; a bit set after this block
            // starts a fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Snapshots both variables so the whole pass works from the same values, even if a setter
        // runs meanwhile.
        String amountText = this.amountText;
        MakeAPaymentViewModel viewModel = this.viewModel;
        LiveData<String> viewModelMinimumPaymentLabel = null;
        LiveData<String> viewModelCurrentBalanceLabel = null;
        LiveData<String> viewModelStatementBalanceHint = null;
        LiveData<String> viewModelAmountText = null;
        LiveData<String> viewModelPaymentDateLabel = null;
        LiveData<String> viewModelStatementBalanceLabel = null;
        // 0xcd7 is the six LiveData bits plus viewModel (0x400) and full refresh (0x800). If none
        // of them is set, no LiveData is read or registered again.
        if ((dirtyFlags & 0xcd7L) != 0) {

                // 0xc01 is full refresh, viewModel or minimumPaymentLabel. Example: after
                // setViewModel only 0x400 is set, and every block in here runs because each mask
                // includes 0x400.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.minimumPaymentLabel
                            viewModelMinimumPaymentLabel = viewModel.minimumPaymentLabel;
                        }
                        // Observes this LiveData under local field 0 and replaces whatever was
                        // registered there before; passing null clears the registration, so a view
                        // model without this value stops being watched.
                        updateLiveDataRegistration(0, viewModelMinimumPaymentLabel);


                        // getValue can be null if the LiveData was never set; the view then
                        // receives null.
                        if (viewModelMinimumPaymentLabel != null) {
                            // read viewModel.minimumPaymentLabel.getValue()
                            viewModelMinimumPaymentLabelGetValue = viewModelMinimumPaymentLabel.getValue();
                        }
                }
                // 0xc02: currentBalanceLabel, shown in labelTv, under local field 1.
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentBalanceLabel
                            viewModelCurrentBalanceLabel = viewModel.currentBalanceLabel;
                        }
                        updateLiveDataRegistration(1, viewModelCurrentBalanceLabel);


                        if (viewModelCurrentBalanceLabel != null) {
                            // read viewModel.currentBalanceLabel.getValue()
                            viewModelCurrentBalanceLabelGetValue = viewModelCurrentBalanceLabel.getValue();
                        }
                }
                // 0xc04: statementBalanceHint, used as the amount field's hint, under local field
                // 2.
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statementBalanceHint
                            viewModelStatementBalanceHint = viewModel.statementBalanceHint;
                        }
                        updateLiveDataRegistration(2, viewModelStatementBalanceHint);


                        if (viewModelStatementBalanceHint != null) {
                            // read viewModel.statementBalanceHint.getValue()
                            viewModelStatementBalanceHintGetValue = viewModelStatementBalanceHint.getValue();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.amountText
                            viewModelAmountText = viewModel.amountText;
                        }
                        // Field 4 is the same LiveData that amountTextListener writes to, so typed
                        // text comes back here as a 0x10 change.
                        updateLiveDataRegistration(4, viewModelAmountText);


                        if (viewModelAmountText != null) {
                            // read viewModel.amountText.getValue()
                            amountTextViewModelGetValue = viewModelAmountText.getValue();
                        }
                }
                // 0xc40: paymentDateLabel under local field 6, which becomes an included binding's
                // title.
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paymentDateLabel
                            viewModelPaymentDateLabel = viewModel.paymentDateLabel;
                        }
                        updateLiveDataRegistration(6, viewModelPaymentDateLabel);


                        if (viewModelPaymentDateLabel != null) {
                            // read viewModel.paymentDateLabel.getValue()
                            viewModelPaymentDateLabelGetValue = viewModelPaymentDateLabel.getValue();
                        }
                }
                // 0xc80: statementBalanceLabel under local field 7, shown in hintTv.
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statementBalanceLabel
                            viewModelStatementBalanceLabel = viewModel.statementBalanceLabel;
                        }
                        updateLiveDataRegistration(7, viewModelStatementBalanceLabel);


                        if (viewModelStatementBalanceLabel != null) {
                            // read viewModel.statementBalanceLabel.getValue()
                            viewModelStatementBalanceLabelGetValue = viewModelStatementBalanceLabel.getValue();
                        }
                }
        }
        // Each view is written under the same mask that read its value above, so a value read in
        // this pass always reaches its view.
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.labelTv, viewModelCurrentBalanceLabelGetValue);
        }
        // Only a full refresh sets the click listeners and the text watcher; later passes keep the
        // ones already attached.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewExtensionsKt.setOnClickListenerDebounced(this.labelTv, this.currentBalanceClick);
            ViewExtensionsKt.setOnClickListenerDebounced(this.valueTv, this.minimumPaymentClick);
            ViewExtensionsKt.setOnClickListenerDebounced(this.hintTv, this.statementBalanceClick);
            // The three nulls leave out the before, on and after callbacks; amountTextListener is
            // the one called when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountTextListener);
        }
        // valueTv shows the minimum payment label, and its click (id 3) fills in the minimum
        // payment.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.valueTv, viewModelMinimumPaymentLabelGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.hintTv, viewModelStatementBalanceLabelGetValue);
        }
        // 0xa00 is amountText (0x200) or full refresh. This string is separate from
        // viewModel.amountText, which feeds the input field below.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.toolbarInclude.setTitle(amountText);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The title set here is applied by executeBindingsOn at the end of this same pass.
            this.summaryInclude.setTitle(viewModelPaymentDateLabelGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.amountInput.setHint(viewModelStatementBalanceHintGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Writing the text here after a typed change sends the same text back to the field it
            // came from.
            TextViewBindingAdapter.setText(this.amountInput, amountTextViewModelGetValue);
        }
        // The children run after their titles are set above, so new titles appear in this pass
        // rather than needing another one.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(footerInclude);
        executeBindingsOn(summaryInclude);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View source) {
        // A tap while no view model is set does nothing.
        final MakeAPaymentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            switch (sourceId) {
                case 1:
                    // Copies the chosen balance into amountText as text and records which balance
                    // was picked; an observed amountText then updates the field on the next pass.
                    viewModel.amountText.setValue(String.valueOf(viewModel.statementBalance.getValue()));
                    viewModel.scheduleType = PaymentScheduleType.STATEMENT_BALANCE;
                    break;
                case 2:
                    viewModel.amountText.setValue(String.valueOf(viewModel.currentBalance.getValue()));
                    viewModel.scheduleType = PaymentScheduleType.CURRENT_BALANCE;
                    break;
                case 3:
                    viewModel.amountText.setValue(String.valueOf(viewModel.minimumPayment.getValue()));
                    viewModel.scheduleType = PaymentScheduleType.MINIMUM_PAYMENT;
                    break;
            }
        }
    }

    /**
     * Raises 0x400, which makes the next pass read and register all six LiveData values again
     * against the new view model.
     */
    @Override
    public void setViewModel(MakeAPaymentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    /**
     * Raises 0x200, which on the next pass only updates one included binding's title.
     */
    @Override
    public void setAmountText(String AmountText) {
        this.amountText = AmountText;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.minimumPaymentLabel
        flag 1 (0x2L): viewModel.currentBalanceLabel
        flag 2 (0x4L): viewModel.statementBalanceHint
        flag 3 (0x8L): footerInclude
        flag 4 (0x10L): viewModel.amountText
        flag 5 (0x20L): toolbarInclude
        flag 6 (0x40L): viewModel.paymentDateLabel
        flag 7 (0x80L): viewModel.statementBalanceLabel
        flag 8 (0x100L): summaryInclude
        flag 9 (0x200L): amountText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
