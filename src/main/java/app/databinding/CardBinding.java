/*
 * Abstract data-binding base for a card layout that only passes the component, root view and field
 * count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends ViewDataBinding {

    public CardBinding(Object obj, View view, int localFieldCount, MaterialCardView materialCardView) {
        super(obj, view, localFieldCount);
    }
}
