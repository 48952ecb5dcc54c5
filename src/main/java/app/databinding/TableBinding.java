/*
 * Abstract binding base for a table screen. It accepts a TableLayout plus twelve other text and
 * image views but keeps only the TableLayout, so the other views are passed to the constructor and
 * dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TableBinding extends ViewDataBinding {

    public TableBinding(Object bindingComponent, View root,
                        int localFieldCount,
                        TableLayout tableLayout,
                        TextView clickableTextView,
                        TextView secondClickableTextView,
                        TextView statusTv,
                        TextView thirdClickableTextView,
                        TextView dateTextView,
                        TextView fourthClickableTextView,
                        TextView fifthClickableTextView,
                        TextView textView,
                        TextView sixthClickableTextView,
                        TextView secondTextView,
                        ImageView clickableImageView,
                        ImageView cvvText) {
        super(bindingComponent, root, localFieldCount);
        this.tableLayout = tableLayout;
    }

    public final TableLayout tableLayout;
}
