/*
 * Base binding for a credit card summary layout that keeps five of its text views and four string
 * values. The abstract setters are left to the concrete subclass, and the getters expose the
 * values under the screen's names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CreditCardSummaryBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;
    /**
     * These are protected so the subclass can write them; the getters below read them under
     * shifted names.
     */
    protected String valueThree;
    protected String valueFour;
    protected String valueOne;
    protected String valueTwo;

    static {
        NONE = 0;
    }

    /**
     * Twelve views arrive but only five are stored, under positional names: circle becomes
     * textOne, credit textTwo, creditLabel textThree, message textFour and percentage textFive.
     */
    public CreditCardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView total, TextView credit, TextView totalLabel, TextView creditLabel, ImageView depositButton, TextView triangle, TextView circle, TextView message, TextView availableLabel, TextView availableBalance, TextView label, TextView percentage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = circle;
        this.textTwo = credit;
        this.textThree = creditLabel;
        this.textFour = message;
        this.textFive = percentage;
    }

    public abstract void setValueThree(String valueThree);

    public abstract void setValueFive(String valueFive);

    public abstract void setValueFour(String valueFour);

    public abstract void setValueTwo(String valueTwo);

    // The screen's names: the concrete binding keeps valueThree in valueOne and valueFive in valueThree.
    public String getValueTwo() { return valueTwo; }
    public String getValueThree() { return valueOne; }
    public String getValueFour() { return valueFour; }
    public String getValueFive() { return valueThree; }

    /** The description text, whose HTML carries the links. */
    public TextView getLinkView() { return textFour; }
}
