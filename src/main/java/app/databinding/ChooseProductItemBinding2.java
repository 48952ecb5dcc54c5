/*
 * Holds the views of a product choice row (an action button, an icon, a title and a subtitle) as
 * final fields filled once by the constructor. Binding a ChooseProductItem to the row is left to a
 * subclass through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.activation.presentation.model.ChooseProductItem;

public abstract class ChooseProductItemBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public ChooseProductItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , ImageView icon
        , TextView subtitleText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Null is allowed here, as the annotation marks, so an implementation must cope with a row
     * that has no item.
     */
    public abstract void setItem(@Nullable ChooseProductItem item);

    @Nullable
    public ChooseProductItem item;

}
