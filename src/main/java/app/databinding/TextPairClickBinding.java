/*
 * Abstract binding that keeps two text views and a click listener field, leaving setClickListener
 * to a subclass. The firstText argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairClickBinding extends ViewDataBinding {
    /**
     * Public, and this class never writes it, so it reflects a listener only if the subclass
     * assigns it.
     */
    public View.OnClickListener mClickListener;

    public TextPairClickBinding(Object bindingComponent, View root,
                                int localFieldCount,
                                TextView firstText,
                                TextView firstTextView,
                                TextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static final int defaultId = 0;

    public final TextView firstTextView;

    public final TextView secondTextView;
}
