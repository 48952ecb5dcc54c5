/*
 * Abstract binding base for a transfer screen: it holds a header, a footer and a bottom bar as
 * nested bindings plus a submit button, and leaves the view-model setter to subclasses, with a
 * public field for the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.wallet.presentation.transfer.TransferViewModel;

public abstract class TransferBinding extends ViewDataBinding {
    public TransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TransferBinding3 header
        , Button submitButton
        , ErrorReloadBinding footer
        , InputFormBinding bottomBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.submitButton = submitButton;
        this.footer = footer;
        this.bottomBar = bottomBar;
    }
    public final TransferBinding3 header;
    public final Button submitButton;
    public final ErrorReloadBinding footer;
    public final InputFormBinding bottomBar;
    public TransferViewModel viewModel;

    public abstract void setViewModel(TransferViewModel viewModel);
}
