/*
 * Holds the fixed set of signs an amount can carry, each a name, a prefix text and a colour
 * resource; the constructor is private, so these seven constants are the only instances.
 */
package app.transactions.labels;

import com.elverex.mobile.R;

/**
 * The sign an amount is shown with: its text and the colour resource of that text.
 */
public final class CurrencyLogo {
    /**
     * Pairs share text and colour (Positive and Incoming, Negative and Outgoing, and the three
     * empty ones); with no equals override they still differ by reference, and only name tells
     * them apart in text.
     */
    public static final CurrencyLogo Positive = new CurrencyLogo("Positive", "+", R.color.theme_positive);
    public static final CurrencyLogo Incoming = new CurrencyLogo("Incoming", "+", R.color.theme_positive);
    public static final CurrencyLogo Negative = new CurrencyLogo("Negative", "-", R.color.theme_negative);
    public static final CurrencyLogo Outgoing = new CurrencyLogo("Outgoing", "-", R.color.theme_negative);
    public static final CurrencyLogo Neutral = new CurrencyLogo("Neutral", "", R.color.theme_tertiary);
    public static final CurrencyLogo Transfer = new CurrencyLogo("Transfer", "", R.color.theme_tertiary);
    public static final CurrencyLogo Other = new CurrencyLogo("Other", "", R.color.theme_tertiary);

    public final String name;
    public final String text;
    public final Integer colorRes;

    private CurrencyLogo(String name, String text, Integer colorRes) {
        this.name = name;
        this.text = text;
        this.colorRes = colorRes;
    }

    @Override
    public String toString() {
        return name;
    }
}
