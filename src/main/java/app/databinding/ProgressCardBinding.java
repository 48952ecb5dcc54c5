/*
 * Abstract data-binding base for the widget_dashboard_card layout. It keeps the action button,
 * badge, icon, subtitle and title views as final fields and holds the bound CardStatusBanner in a
 * public field. A concrete subclass implements setViewModel. The getters return the same view
 * objects under second names. The two inflate overloads create the binding for that layout; the
 * shorter one uses no parent and does not attach.
 */
package app.databinding;

import com.elverex.mobile.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressTextButton;
import com.google.android.material.card.MaterialCardView;

import creditcard.ui.CardStatusBanner;

public abstract class ProgressCardBinding extends ViewDataBinding {

    public static final int ZERO;
    public CardStatusBanner viewModel;
    public final ProgressTextButton actionView;
    public final TextView badgeView;
    public final ImageView iconView;
    public final AppCompatTextView subtitleView;
    public final TextView titleView;

    static {
        ZERO = 0;
    }

    public ProgressCardBinding(Object bindingComponent, @NonNull View root, int localFieldCount
       , MaterialCardView actionContainer
       , ProgressTextButton actionView
       , TextView badgeView
       , ImageView iconView
       , AppCompatTextView subtitleView
       , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable CardStatusBanner viewModel);

    /* The names the concrete CardItemBinding (widget_dashboard_card) reads the views by. */
    public ProgressTextButton getActionButton() { return actionView; }
    public AppCompatTextView getDescriptionText() { return subtitleView; }
    public ImageView getIconImage() { return iconView; }
    public TextView getSecondaryText() { return badgeView; }
    public TextView getTitleText() { return titleView; }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root. The generic result of
        // inflateInternal takes its type from the return type.
        return inflateInternal(inflater, R.layout.widget_dashboard_card, root, attachToRoot, null);
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like inflate(inflater, null, false). The root is inflated without a parent, so
        // no layout parameters are generated from a parent.
        return inflateInternal(inflater, R.layout.widget_dashboard_card, null, false, null);
    }
}
