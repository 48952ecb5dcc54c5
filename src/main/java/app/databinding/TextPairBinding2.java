/*
 * Holds a primary and a secondary TextView as final fields assigned once by the constructor, after
 * the base binding receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView primaryText
        , TextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
