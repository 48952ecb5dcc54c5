/*
 * Declares the reload-on-error layout: its title, content and footer containers, the reload text
 * view and a nullable ReloadErrorModel. Subclasses set the model through setViewModel. inflate
 * builds the binding from error_reload_view, optionally into a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.loading.ReloadErrorModel;

import com.elverex.mobile.R;

public abstract class ErrorReloadBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final TextView reloadTextView;
    /**
     * Null until a model is stored, and getViewModel returns it unchanged.
     */
    @Nullable
    protected ReloadErrorModel viewModel;

    public ErrorReloadBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView title, ImageView errorIcon,
            ConstraintLayout content, TextView message, ConstraintLayout footer,
            TextView reloadTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.content = content;
        this.footer = footer;
        this.reloadTextView = reloadTextView;
    }

    @NonNull
    public static ErrorReloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passes a null binding component to inflateInternal. attachToRoot decides whether the new
        // view is added to root.
        return (ErrorReloadBinding) inflateInternal(inflater, R.layout.error_reload_view, root, attachToRoot, null);
    }

    public abstract void setViewModel(@Nullable ReloadErrorModel value);

    @Nullable
    public ReloadErrorModel getViewModel() { return viewModel; }
}
