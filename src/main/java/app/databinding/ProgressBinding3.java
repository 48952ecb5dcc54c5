package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    /**
     * iconProgress is accepted, but no field keeps it.
     */
    public ProgressBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, CircularProgressIndicator iconProgress) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
