/*
 * Binds a ReloadErrorModel to an error view with a title, a message and a tappable reload area.
 * setViewModel marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings fills the title and
 * message from the model's resource ids and shows the reload area when reloadVisible is set. The
 * click listener is created once in the constructor and installed only on a full invalidation. On
 * a tap, _internalCallbackOnClick reads the current model and runs its reloadClickCallback, so a
 * model set later takes effect without reinstalling the listener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import callback.ClickHandler;
import app.ui.loading.ReloadErrorModel;
import app.ui.util.ViewExtensionsKt;

public class ReloadErrorBinding extends app.databinding.ErrorReloadBinding implements ClickHandler.ClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // reload_image and reload_message carry no expressions; they are slots 4 and 5, passed to
        // the superclass.
        sViewsWithIds.put(com.elverex.mobile.R.id.reload_image, 4);
        sViewsWithIds.put(com.elverex.mobile.R.id.reload_message, 5);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public ReloadErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ReloadErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.title.setTag(null);
        this.content.setTag(null);
        this.footer.setTag(null);
        this.reloadTextView.setTag(null);
        root.setTag(com.elverex.mobile.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // mCallback1 is assigned before invalidateAll, so the first bind, which installs it, finds
        // it set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 38 is the view model; other ids return false.
        if (38 == variableId) {
            setViewModel((ReloadErrorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ReloadErrorModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReloadErrorModel viewModel = this.viewModel;
        java.lang.Integer viewModelReloadText = null;
        boolean viewModelReloadVisible = false;
        java.lang.Integer viewModelTitle = null;

        // With no model, all three values keep their defaults: null resource ids for both texts,
        // and false, which hides the reload area.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reloadVisible
                    viewModelReloadVisible = viewModel.reloadVisible;
                    // read viewModel.errorMessage
                    viewModelReloadText = viewModel.errorMessage;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setTextResOrEmpty(this.title, viewModelTitle);
            ViewExtensionsKt.setVisibleIf(this.content, viewModelReloadVisible);
            ViewExtensionsKt.setTextResOrEmpty(this.reloadTextView, viewModelReloadText);
        }
        // Only bit 0x2 installs the listener because it is fixed for the life of the binding;
        // setting a new model does not touch it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtensionsKt.setOnClickListenerDebounced(this.content, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ReloadErrorModel viewModel = this.viewModel;
        // The model and its callback may each be null, and then a tap does nothing. sourceId is
        // not checked because mCallback1, with id 1, is the only listener using this callback.
        if (viewModel != null) {
            kotlin.jvm.functions.Function0<kotlin.Unit> reloadClickCallback = viewModel.reloadClickCallback;
            if (reloadClickCallback != null) {
                reloadClickCallback.invoke();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
