/*
 * An abstract data binding for an error-screen layout. It holds six views in final fields, plus
 * string and integer variables. Concrete subclasses implement the variables' setters, and the
 * getters return the stored values. inflate builds an instance from the layout resource and casts
 * it to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleView;
    public final android.widget.ImageView iconView;
    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    public final android.widget.TextView bodyView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    protected java.lang.String mHeading;
    protected java.lang.String mSubtitle;
    protected java.lang.String mMessage;
    /**
     * message has no abstract setter declared in this class.
     */
    protected java.lang.Integer mCount;
    protected java.lang.String mLabel;

    public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , android.widget.TextView bodyView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // The base constructor runs first. The six view fields are then assigned once, since they
        // are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.bodyView = bodyView;
        this.rootLayout = rootLayout;
    }
    public abstract void setCount(java.lang.Integer count);
    public abstract void setHeading(java.lang.String heading);
    public abstract void setLabel(java.lang.String label);
    public abstract void setSubtitle(java.lang.String subtitle);

    /**
     * Each getter reads its field directly, so it returns null before the matching setter has
     * stored a value.
     */
    public java.lang.Integer getCount() { return mCount; }
    public java.lang.String getHeading() { return mHeading; }
    public java.lang.String getLabel() { return mLabel; }
    public java.lang.String getSubtitle() { return mSubtitle; }

    /** Inflates fragment_base_error (the error screens' layout). */
    public static DialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the binding the library builds for this layout extends this
        // class; otherwise it throws ClassCastException.
        return (DialogBinding) ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_base_error, root, attachToRoot, null);
    }
}
