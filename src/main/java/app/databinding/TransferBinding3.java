/*
 * Declares the views of a transfer screen, a text-input include and a toolbar include, along with
 * the transfer view model field and its abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.wallet.presentation.transfer.TransferViewModel;

public abstract class TransferBinding3 extends ViewDataBinding {

    public final TextView titleTv;
    public final TextView valueTv;
    public final TextInputBinding cardInclude;
    public final IconTextDataBinding toolbarInclude;

    public TransferViewModel viewModel;

    public TransferBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleTv, TextView subtitleTv,
            TextView valueTv, TextInputBinding textInputLayout,
            TextView currencyDropdown, IconTextDataBinding toolbarInclude,
            TextView labelTv) {
        // The titleTv field takes the subtitleTv parameter, and valueTv takes labelTv. The
        // titleTv, valueTv and currencyDropdown parameters are not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = subtitleTv;
        this.cardInclude = textInputLayout;
        this.toolbarInclude = toolbarInclude;
        this.valueTv = labelTv;
    }

    public abstract void setViewModel(TransferViewModel viewModel);
}
