/*
 * Abstract data-binding base for a set of clickable action cards. The constructor hands the
 * binding component, root and local field count to ViewDataBinding, then keeps references to the
 * card containers and their content text views for callers. The item and the click listener sit in
 * public fields. A concrete subclass supplies setClickListener and setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui2.InterestAccountData;

public abstract class ClickableCardsBinding extends ViewDataBinding {

    public static final int ZERO;
    public InterestAccountData item;
    public View.OnClickListener clickListener;
    public final TextView action1Content;
    public final ConstraintLayout action2;
    public final TextView action2Content;
    public final ConstraintLayout action3;
    public final TextView action3Content;
    public final ConstraintLayout action4;

    static {
        ZERO = 0;
    }

    public ClickableCardsBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
       , TextView action1Content
       , TextView action1Label
       , ImageView action1Sub
       , ConstraintLayout action2
       , TextView action2Content
       , TextView action2Label
       , ImageView action2Sub
       , ConstraintLayout action3
       , TextView action3Content
       , TextView action3Label
       , ConstraintLayout action4
       , ImageView action4Sub) {
        // ViewDataBinding receives only these three arguments; the view references are assigned
        // after it returns.
        super(bindingComponent, root, localFieldCount);
        this.action1Content = action1Content;
        this.action2 = action2;
        this.action2Content = action2Content;
        this.action3 = action3;
        this.action3Content = action3Content;
        this.action4 = action4;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    public abstract void setItem(@Nullable InterestAccountData item);
}
