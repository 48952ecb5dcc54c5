/*
 * Drives a help screen from a HelpViewModel whose accountActive and loading LiveData values
 * control the visibility of two text views and the checked state of four included widget_help
 * bindings. The view model arrives through setViewModel or setVariable id 116. executeBindings
 * then looks up both LiveData objects, registers them so later value changes call back into
 * onFieldChange, and pushes the unwrapped Boolean values to the views. The four included bindings
 * get fixed title and description strings on a full rebind and are executed after this binding,
 * and invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ui.util.ViewExtensionsKt;

import com.elverex.mobile.R;
import com.elverex.rogue.settings.viewmodel.HelpViewModel;

public class HelpBinding extends BaseHelpBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(8);
    static {
        // Eight slots; the ConstraintLayout at index 1 includes four widget_help layouts, whose
        // bindings go to slots 4 to 7.
        INCLUDES.setIncludes(1, 
            new String[] {"widget_help", "widget_help", "widget_help", "widget_help"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.widget_help, R.layout.widget_help,
                R.layout.widget_help, R.layout.widget_help});
    }

    public long mDirtyFlags = -1L;

    public HelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, null));
    }

    private HelpBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Six local fields: ids 0, 2, 3 and 4 watch option1 to option4, and ids 1 and 5 watch the
        // accountActive and loading LiveData, as routed in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (app.databinding.TextPairBinding) bindings[7]
            , (app.databinding.TextPairBinding) bindings[6]
            , (app.databinding.TextPairBinding) bindings[5]
            , (app.databinding.TextPairBinding) bindings[4]
            );
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        setContainedBinding(this.option1);
        setContainedBinding(this.option2);
        setContainedBinding(this.option3);
        setContainedBinding(this.option4);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 option1, 0x2 accountActive, 0x4 option2, 0x8 option3, 0x10
                // option4, 0x20 loading, 0x40 view model and 0x80 (128) full rebind.
                mDirtyFlags = 128L;
        }
        option4.invalidateAll();
        option3.invalidateAll();
        option2.invalidateAll();
        option1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included option with work pending makes the whole screen pending.
        if (option4.hasPendingBindings()) {
            return true;
        }
        if (option3.hasPendingBindings()) {
            return true;
        }
        if (option2.hasPendingBindings()) {
            return true;
        }
        if (option1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (116 == variableId) {
            setViewModel((HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HelpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData registrations are observed against the lifecycle owner, and each included
        // binding is given the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        option4.setLifecycleOwner(lifecycleOwner);
        option3.setLifecycleOwner(lifecycleOwner);
        option2.setLifecycleOwner(lifecycleOwner);
        option1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOption1(object, fieldId);
            case 1 :
                return onChangeViewModelAccountActive(object, fieldId);
            case 2 :
                return onChangeOption2(object, fieldId);
            case 3 :
                return onChangeOption3(object, fieldId);
            case 4 :
                return onChangeOption4(object, fieldId);
            case 5 :
                return onChangeViewModelLoading(object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers accepts only field id 0, meaning the observed object as a whole
     * changed; it sets its own bit and returns true so a rebind is scheduled, and other field ids
     * are ignored.
     */
    private boolean onChangeOption1(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountActive(Object ViewModelAccountActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOption2(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOption3(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOption4(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(Object ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAccountActiveValue = null;
        java.lang.Boolean viewModelLoadingValue = null;
        HelpViewModel viewModel = this.viewModel;

        // 0xe2 is the union of the two masks below; for example, when only loading emits, 0x20 is
        // set, so 0xc2 fails and accountActive is neither read again nor reapplied, while 0xe0
        // passes.
        if ((dirtyFlags & 0xe2L) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData viewModelAccountActive = null;
                if (viewModel != null) {
                    // read viewModel.accountActive
                    viewModelAccountActive = viewModel.getAccountActive();
                }
                // Replaces whatever was registered in slot 1 with the current LiveData, or with
                // nothing when there is no view model.
                updateLiveDataRegistration(1, viewModelAccountActive);


                // A missing LiveData, or one without a value, leaves the Boolean null, and that
                // null is still handed to the setters below.
                if (viewModelAccountActive != null) {
                    // read viewModel.accountActive.getValue()
                    viewModelAccountActiveValue = (java.lang.Boolean) viewModelAccountActive.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    LiveData viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(5, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = (java.lang.Boolean) viewModelLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewExtensionsKt.setVisibleIf(this.titleView, viewModelAccountActiveValue);
            this.option1.setChecked(viewModelAccountActiveValue);
            this.option2.setChecked(viewModelAccountActiveValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            ViewExtensionsKt.setVisibleIf(this.bodyView, viewModelLoadingValue);
            this.option3.setChecked(viewModelLoadingValue);
            this.option4.setChecked(viewModelLoadingValue);
        }
        // Only a full rebind writes the fixed strings, since nothing observed can change them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.option1.setTitle(getRoot().getResources().getString(R.string.business_hours));
            this.option2.setDescription(getRoot().getResources().getString(R.string.credit_card_phone));
            this.option2.setTitle(getRoot().getResources().getString(R.string.phone));
            this.option3.setTitle(getRoot().getResources().getString(R.string.business_hours));
            this.option4.setDescription(getRoot().getResources().getString(R.string.elverex_number));
            this.option4.setTitle(getRoot().getResources().getString(R.string.phone));
        }
        // Included bindings run after this binding's writes, so the checked states, titles and
        // descriptions set above reach their views in the same pass.
        executeBindingsOn(option4);
        executeBindingsOn(option3);
        executeBindingsOn(option2);
        executeBindingsOn(option1);
    }
}
