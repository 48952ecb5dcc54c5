/*
 * Abstract binding with no public fields; its constructor forwards component, root and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class TitleBinding3 extends androidx.databinding.ViewDataBinding {

    public TitleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
