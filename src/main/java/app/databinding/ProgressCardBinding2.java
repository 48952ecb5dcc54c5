/*
 * Abstract binding for a card with a label, a circular progress indicator and an icon. It also
 * holds badge-count and label variables, and the label is set through an abstract setLabel that a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressCardBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView labelView;
    public final CircularProgressIndicator progressView;
    public final ImageView iconView;
    // variables
    @Nullable
    public Integer mBadgeCount;
    @Nullable
    public String mLabel;

    public ProgressCardBinding2(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount, @NonNull MaterialCardView cardView, @NonNull TextView labelView, CircularProgressIndicator progressView, ImageView iconView) {
        super(_bindingComponent, root, localFieldCount);
        // The card parameter is named cardView but is stored in the field card.
        this.card = cardView;
        this.labelView = labelView;
        this.progressView = progressView;
        this.iconView = iconView;
    }

    /**
     * Accepts null, as annotated; the concrete subclass decides how the value reaches labelView.
     */
    public abstract void setLabel(@Nullable String Label);

}
