/*
 * Abstract binding for an interest account row with rate and balance text views. The amountText
 * constructor argument is stored as balanceText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.data.InterestAccountDetailData;

public abstract class InterestAccountBinding extends ViewDataBinding {

    public InterestAccountBinding(Object component, View root, int index, TextView rateText,
            TextView amountText, ImageView arrowImage) {
        super(component, root, index);
        this.rateText = rateText;
        this.balanceText = amountText;
    }

    public final TextView rateText;

    public final TextView balanceText;

    /**
     * Not final and not set here, so it stays null until a subclass or caller assigns it.
     */
    public InterestAccountDetailData accountDetail;
}
