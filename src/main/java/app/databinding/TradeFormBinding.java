/*
 * Abstract binding for a trade form that keeps final references to its input, text, button and
 * container views, plus five included bindings: a header, a footer and a note of one type, and two
 * shimmer banners of another. It also holds a shared trade view model, a click handler and a trade
 * view model as public fields. Subclasses must implement the three abstract setters for these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.trade.presentation.common.TradeSharedViewModel;
import com.elverex.rogue.trade.presentation.trade.TradeViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TradeFormBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final TextInputLayout searchLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final IconTextDataBinding header;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ShimmerBinding bannerOne;
    @NonNull
    public final ShimmerBinding bannerTwo;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView hint;
    @NonNull
    public final IconTextDataBinding footer;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView detail;
    @NonNull
    public final IconTextDataBinding note;
    @NonNull
    public final LinearLayout noteContainer;
    /**
     * Unlike the view fields, these are mutable and start as null.
     */
    public TradeSharedViewModel mSharedViewModel;
    public View.OnClickListener mClickHandler;
    public TradeViewModel mViewModel;

    /**
     * All eighteen view and binding references are assigned once here, exactly as passed in.
     */
    public TradeFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText searchInput, TextInputLayout searchLayout, TextView title, LinearLayout container, TextView subtitle, IconTextDataBinding header, LinearLayout content, Button submitButton, ShimmerBinding bannerOne, ShimmerBinding bannerTwo, TextView label, TextView hint, IconTextDataBinding footer, LinearLayout footerContainer, TextView message, TextView detail, IconTextDataBinding note, LinearLayout noteContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
        this.header = header;
        this.content = content;
        this.submitButton = submitButton;
        this.bannerOne = bannerOne;
        this.bannerTwo = bannerTwo;
        this.label = label;
        this.hint = hint;
        this.footer = footer;
        this.footerContainer = footerContainer;
        this.message = message;
        this.detail = detail;
        this.note = note;
        this.noteContainer = noteContainer;
    }

    public abstract void setSharedViewModel(@Nullable TradeSharedViewModel sharedViewModel);

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public abstract void setViewModel(@Nullable TradeViewModel viewModel);

    public static final int INDEX_NONE = 0;
}
