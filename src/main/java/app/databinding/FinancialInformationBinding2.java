/*
 * Two-way binds a financial information form to FinancialInformationViewModel. Six MutableLiveData
 * fields drive five text inputs and a consent checkbox, and inverse listeners write user edits
 * back. Each LiveData has a local slot from 0 to 5 with dirty bits 0x1, 0x2, 0x4, 0x8, 0x10 and
 * 0x20. setViewModel adds 0x40, and invalidateAll sets 0x80. executeBindings re-reads only the
 * LiveData whose own bit, 0x40 or 0x80 is set, writes the matching views, and attaches the
 * watchers and the checked listener only on a 0x80 pass. An edit travels from the view through its
 * listener, setValue, onFieldChange and a rebind, and back to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.FinancialInformationViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;


public class FinancialInformationBinding2 extends FinancialInformationBinding {

    /**
     * Slots 7 to 19 are views without expressions, located by id. Slots 0 to 6 are the root and
     * the bound inputs, located by tags that the constructor later clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.scrollViewCCContent, 7);
        viewIds.put(R.id.income_type_label, 8);
        viewIds.put(R.id.income_type_dropdown_til, 9);
        viewIds.put(R.id.total_annual_income_label, 10);
        viewIds.put(R.id.total_annual_income_til, 11);
        viewIds.put(R.id.employment_status_label, 12);
        viewIds.put(R.id.employment_status_dropdown_til, 13);
        viewIds.put(R.id.housing_status_label, 14);
        viewIds.put(R.id.housing_status_dropdown_til, 15);
        viewIds.put(R.id.total_monthly_housing_expenses_label, 16);
        viewIds.put(R.id.total_monthly_housing_expenses_til, 17);
        viewIds.put(R.id.terms_and_conditions_tv, 18);
        viewIds.put(R.id.continue_btn, 19);
    }

    /**
     * Copies netWorthInput's text into additionalInfo.
     */
    public InverseBindingListener additionalInfoListener;
    /**
     * Copies consentCheckBox's checked state into agreesToTerms.
     */
    public InverseBindingListener agreesToTermsListener;
    /**
     * The view and LiveData that each listener field pairs are set in the constructor, as noted
     * there.
     */
    public InverseBindingListener selectedIncomeSourceListener;
    /**
     * Holds the dirty bits described above. The initial value is replaced by 0x80 when
     * invalidateAll runs at the end of construction.
     */
    public long dirtyFlags = -1L;
    public InverseBindingListener selectedOccupationListener;
    /**
     * Copies incomeInput's text into requiredText.
     */
    public InverseBindingListener requiredTextListener;
    public InverseBindingListener selectedEmploymentStatusListener;

    public FinancialInformationBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 20 slots, one for each view the constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    // Takes the views found by mapBindings, indexed by their binding position
    private FinancialInformationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. A layout change that moves a view to
        // another slot would make the cast here fail with ClassCastException.
        super(bindingComponent, root, 6, (ProgressButton) bindings[19], (TextInputLayout) bindings[13], (TextView) bindings[12],
                (AutoCompleteTextView) bindings[3], (TextInputLayout) bindings[15], (TextView) bindings[14], (AutoCompleteTextView) bindings[4],
                (TextInputLayout) bindings[9], (TextView) bindings[8], (AutoCompleteTextView) bindings[1], (ScrollView) bindings[7],
                (MaterialCheckBox) bindings[6], (TextView) bindings[18], (TextInputEditText) bindings[2], (TextView) bindings[10],
                (TextInputLayout) bindings[11], (TextInputEditText) bindings[5], (TextView) bindings[16], (TextInputLayout) bindings[17]);
        this.occupationInput.setTag(null);
        this.sourceInput.setTag(null);
        this.countryInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.consentCheckBox.setTag(null);
        this.incomeInput.setTag(null);
        this.netWorthInput.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Pairs occupationInput (employment) with selectedOccupation. If the view model or its
        // LiveData is null, the edit is dropped.
        this.selectedIncomeSourceListener = new InverseBindingListener() {

            public void onChange() {
                boolean present = true;
                // Reads the current text as a String at the moment the watcher fires.
                String text = TextViewBindingAdapter.getTextString(FinancialInformationBinding2.this.occupationInput);
                FinancialInformationViewModel viewModel = FinancialInformationBinding2.this.viewModel;
                boolean notNull;
                if (viewModel != null) {
                    notNull = true;
                } else {
                    notNull = false;
                }

                if (notNull) {
                    MutableLiveData<String> liveData = viewModel.selectedOccupation;
                    if (liveData != null) {
                        notNull = present;
                    } else {
                        notNull = false;
                    }

                    if (notNull) {
                        // The new value returns through onFieldChange bit 0x20 and executeBindings
                        // into occupationInput.
                        liveData.setValue(text);
                    }
                }

            }
        };
        // Pairs sourceInput (housing) with selectedEmploymentStatus.
        this.selectedOccupationListener = new InverseBindingListener() {

            public void onChange() {
                boolean present = true;
                // Runs after each text change in sourceInput. A null view model or LiveData drops
                // the edit.
                String text = TextViewBindingAdapter.getTextString(FinancialInformationBinding2.this.sourceInput);
                FinancialInformationViewModel viewModel = FinancialInformationBinding2.this.viewModel;
                boolean notNull;
                if (viewModel != null) {
                    notNull = true;
                } else {
                    notNull = false;
                }

                if (notNull) {
                    MutableLiveData<String> liveData = viewModel.selectedEmploymentStatus;
                    if (liveData != null) {
                        notNull = present;
                    } else {
                        notNull = false;
                    }

                    if (notNull) {
                        // The value comes back through bit 0x4 and is written into sourceInput.
                        liveData.setValue(text);
                    }
                }

            }
        };
        // Pairs countryInput (income) with selectedIncomeSource.
        this.selectedEmploymentStatusListener = new InverseBindingListener() {

            public void onChange() {
                boolean present = true;
                // Runs after each text change in countryInput. The value returns through bit 0x1.
                String text = TextViewBindingAdapter.getTextString(FinancialInformationBinding2.this.countryInput);
                FinancialInformationViewModel viewModel = FinancialInformationBinding2.this.viewModel;
                boolean notNull;
                if (viewModel != null) {
                    notNull = true;
                } else {
                    notNull = false;
                }

                if (notNull) {
                    MutableLiveData<String> liveData = viewModel.selectedIncomeSource;
                    if (liveData != null) {
                        notNull = present;
                    } else {
                        notNull = false;
                    }

                    if (notNull) {
                        liveData.setValue(text);
                    }
                }

            }
        };
        // Runs when the checkbox toggles. A null view model or LiveData drops the change, and the
        // stored value comes back through bit 0x10.
        this.agreesToTermsListener = new InverseBindingListener() {

            public void onChange() {
                CompoundButton checkBox = (CompoundButton) FinancialInformationBinding2.this.consentCheckBox;
                boolean checked = checkBox.isChecked();
                FinancialInformationViewModel viewModel = FinancialInformationBinding2.this.viewModel;
                boolean notNull;
                if (viewModel != null) {
                    notNull = true;
                } else {
                    notNull = false;
                }

                if (notNull) {
                    MutableLiveData<Boolean> liveData = viewModel.agreesToTerms;
                    if (liveData != null) {
                        notNull = true;
                    } else {
                        notNull = false;
                    }

                    if (notNull) {
                        liveData.setValue(checked);
                    }
                }

            }
        };
        // The incomeInput text loops back through bit 0x8 into incomeInput.
        this.requiredTextListener = new InverseBindingListener() {
            public void onChange() {
                String warningText = TextViewBindingAdapter.getTextString(FinancialInformationBinding2.this.incomeInput);
                FinancialInformationViewModel viewModel = FinancialInformationBinding2.this.viewModel;
                if (viewModel != null && viewModel.requiredText != null) {
                    viewModel.requiredText.setValue(warningText);
                }
            }
        };
        // The netWorthInput text loops back through bit 0x2 into netWorthInput.
        this.additionalInfoListener = new InverseBindingListener() {
            public void onChange() {
                String additionalInfo = TextViewBindingAdapter.getTextString(FinancialInformationBinding2.this.netWorthInput);
                FinancialInformationViewModel viewModel = FinancialInformationBinding2.this.viewModel;
                if (viewModel != null && viewModel.additionalInfo != null) {
                    viewModel.additionalInfo.setValue(additionalInfo);
                }
            }
        };
        // Runs last so that all six listeners exist before the first 0x80 pass attaches them.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FinancialInformationViewModel viewModel = this.viewModel;
        String selectedIncomeSource;
        String additionalInfo;
        String selectedEmploymentStatus;
        String requiredText;
        boolean agreesToTerms;
        String selectedOccupation;
        // 255 covers all eight bits. When none is set, the defaults below are used and no view is
        // written.
        if ((flags & 255L) != 0L) {
            // Each mask is 0xC0 plus one field bit: 193 = 0x80|0x40|0x1 for selectedIncomeSource,
            // 194 for additionalInfo, 196 for employment status, 200 for requiredText, 208 for
            // agreesToTerms and 224 for occupation.
            if ((flags & 193L) != 0L) {
                LiveData incomeSourceData;
                if (viewModel != null) {
                    incomeSourceData = viewModel.selectedIncomeSource;
                } else {
                    incomeSourceData = null;
                }

                // Re-registers slot 0 to the current view model's LiveData, so replacing the view
                // model moves the observer off the old one.
                this.updateLiveDataRegistration(0, incomeSourceData);
                if (incomeSourceData != null) {
                    selectedIncomeSource = (String) incomeSourceData.getValue();
                } else {
                    selectedIncomeSource = null;
                }
            } else {
                selectedIncomeSource = null;
            }

            if ((flags & 194L) != 0L) {
                LiveData additionalInfoData;
                if (viewModel != null) {
                    additionalInfoData = viewModel.additionalInfo;
                } else {
                    additionalInfoData = null;
                }

                this.updateLiveDataRegistration(1, additionalInfoData);
                if (additionalInfoData != null) {
                    additionalInfo = (String) additionalInfoData.getValue();
                } else {
                    additionalInfo = null;
                }
            } else {
                additionalInfo = null;
            }

            if ((flags & 196L) != 0L) {
                LiveData employmentStatusData;
                if (viewModel != null) {
                    employmentStatusData = viewModel.selectedEmploymentStatus;
                } else {
                    employmentStatusData = null;
                }

                this.updateLiveDataRegistration(2, employmentStatusData);
                if (employmentStatusData != null) {
                    selectedEmploymentStatus = (String) employmentStatusData.getValue();
                } else {
                    selectedEmploymentStatus = null;
                }
            } else {
                selectedEmploymentStatus = null;
            }

            if ((flags & 200L) != 0L) {
                LiveData requiredTextData;
                if (viewModel != null) {
                    requiredTextData = viewModel.requiredText;
                } else {
                    requiredTextData = null;
                }

                this.updateLiveDataRegistration(3, requiredTextData);
                if (requiredTextData != null) {
                    requiredText = (String) requiredTextData.getValue();
                } else {
                    requiredText = null;
                }
            } else {
                requiredText = null;
            }

            if ((flags & 208L) != 0L) {
                LiveData agreesToTermsData;
                if (viewModel != null) {
                    agreesToTermsData = viewModel.agreesToTerms;
                } else {
                    agreesToTermsData = null;
                }

                this.updateLiveDataRegistration(4, agreesToTermsData);
                // safeUnbox turns a null Boolean into false, so a missing or unset LiveData leaves
                // the box unchecked.
                agreesToTerms = ViewDataBinding.safeUnbox(agreesToTermsData != null ? (Boolean) agreesToTermsData.getValue() : null);
            } else {
                agreesToTerms = false;
            }

            if ((flags & 224L) != 0L) {
                LiveData occupationData;
                if (viewModel != null) {
                    occupationData = viewModel.selectedOccupation;
                } else {
                    occupationData = null;
                }

                this.updateLiveDataRegistration(5, occupationData);
                if (occupationData != null) {
                    selectedOccupation = (String) occupationData.getValue();
                } else {
                    selectedOccupation = null;
                }
            } else {
                selectedOccupation = null;
            }
        } else {
            selectedOccupation = null;
            selectedIncomeSource = null;
            additionalInfo = null;
            selectedEmploymentStatus = null;
            requiredText = null;
            agreesToTerms = false;
        }

        if ((flags & 193L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // That stops the round trip from an edit back to the same view instead of re-firing
            // its watcher.
            TextViewBindingAdapter.setText(this.countryInput, selectedIncomeSource);
        }

        // The watchers and the checked listener are attached only on a full pass. Edits made
        // before the first pass are not reported.
        if ((flags & 128L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.occupationInput, null, null, null, this.selectedIncomeSourceListener);
            TextViewBindingAdapter.setTextWatcher(this.sourceInput, null, null, null, this.selectedOccupationListener);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, this.selectedEmploymentStatusListener);
            CompoundButton checkBox = this.consentCheckBox;
            InverseBindingListener checkedListener = this.agreesToTermsListener;
            // With no inverse listener, any checked-change listener is removed instead.
            if (checkedListener == null) {
                checkBox.setOnCheckedChangeListener(null);
            } else {
                // setListeners installs one listener that reports checked changes to
                // agreesToTermsListener.
                CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedListener);
            }

            TextViewBindingAdapter.setTextWatcher(this.incomeInput, null, null, null, this.requiredTextListener);
            TextViewBindingAdapter.setTextWatcher(this.netWorthInput, null, null, null, this.additionalInfoListener);
        }

        if ((flags & 224L) != 0L) {
            TextViewBindingAdapter.setText(this.occupationInput, selectedOccupation);
        }

        if ((flags & 196L) != 0L) {
            TextViewBindingAdapter.setText(this.sourceInput, selectedEmploymentStatus);
        }

        if ((flags & 208L) != 0L) {
            // setChecked writes only when the state differs, which stops a toggle from looping
            // through agreesToTermsListener.
            CompoundButtonBindingAdapter.setChecked(this.consentCheckBox, agreesToTerms);
        }

        if ((flags & 200L) != 0L) {
            TextViewBindingAdapter.setText(this.incomeInput, requiredText);
        }

        if ((flags & 194L) != 0L) {
            TextViewBindingAdapter.setText(this.netWorthInput, additionalInfo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        FinancialInformationBinding2 financialInformationBinding2 = this;
        synchronized (this) {
            return financialInformationBinding2.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        FinancialInformationBinding2 financialInformationBinding2 = this;
        synchronized (this) {
            financialInformationBinding2.dirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long mask;
        // Maps each observed slot to its bit. For example, slot 3 (requiredText) gives 0x8, which
        // the next pass picks up through mask 200 and writes into incomeInput.
        switch (localFieldId) {
            case 0:
                mask = 0x1L;
                break;
            case 1:
                mask = 0x2L;
                break;
            case 2:
                mask = 0x4L;
                break;
            case 3:
                mask = 0x8L;
                break;
            case 4:
                mask = 0x10L;
                break;
            case 5:
                mask = 0x20L;
                break;
            default:
                return false;
        }

        MutableLiveData liveData = (MutableLiveData) object;
        // fieldId 0 means the whole LiveData value changed. Other ids leave the mask untouched.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= mask;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 116 is the only variable accepted. Any other id returns false.
        if (116 == variableId) {
            this.setViewModel((FinancialInformationViewModel) value);
            return handled;
        }

        return false;
    }

    @Override
    public void setViewModel(FinancialInformationViewModel viewModel) {
        FinancialInformationBinding2 financialInformationBinding2 = this;
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing 0x40 keeps bits that are already pending and forces all six LiveData to
            // re-register on the next pass.
            financialInformationBinding2.dirtyFlags = dirtyFlags | 64L;
        }

        this.notifyPropertyChanged(116);
        this.requestRebind();
    }
}
