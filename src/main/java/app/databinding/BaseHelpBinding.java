/*
 * Abstract binding base for a help screen with a title, body text and four included
 * TextPairBinding option rows, backed by a HelpViewModel. The static inflate builds it from
 * fragment_help, subclasses implement setViewModel, and getViewModel returns the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.settings.viewmodel.HelpViewModel;

public abstract class BaseHelpBinding extends ViewDataBinding
{
    public static final int DEFAULT_VARIANT = 0;
    public final TextView bodyView;
    /**
     * Four included layouts of the same type, each its own binding object, so rows are addressed
     * as option1 to option4 rather than through a list.
     */
    public final TextPairBinding option1;
    public final TextPairBinding option2;
    public final TextPairBinding option3;
    public final TextPairBinding option4;
    /**
     * Starts null; getViewModel returns whatever a subclass's setViewModel has stored, or null
     * before that.
     */
    protected HelpViewModel viewModel;
    public final TextView titleView;
    
    public BaseHelpBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView titleView, final TextView bodyView, final TextPairBinding option1, final TextPairBinding option2, final TextPairBinding option3, final TextPairBinding option4) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
    }
    
    public HelpViewModel getViewModel() {
        return viewModel;
    }

    /**
     * A null DataBindingComponent means no custom component is supplied. The layout must generate
     * a BaseHelpBinding subtype for the return to succeed.
     */
    public static BaseHelpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_help, parent, attachToParent, null);
    }

    public abstract void setViewModel(final HelpViewModel viewModel);
}
