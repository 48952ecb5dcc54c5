/*
 * Base binding for a list item layout that receives thirteen views from the concrete subclass but
 * keeps only the title text view as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public final TextView title;

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView amount, ConstraintLayout container, TextView title, TextView currency, Guideline divider, Guideline guideline, ImageView imageView, TextView amountInUsd, TextView currencyInUsd, TextView interestPercentage, TextView interestPercentageLabel, TextView isFrozenLabel, TextView tooltip1) {
        super(_bindingComponent, _root, _localFieldCount);
        // Any other view of the row has to be found from the root view.
        this.title = title;
    }
}
