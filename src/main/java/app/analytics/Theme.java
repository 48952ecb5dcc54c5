/*
 * Defines three display themes, each carrying a lowercase string label.
 */
package app.analytics;

public enum Theme {
    LIGHT("light"),
    DARK("dark"),
    UNDEFINED("undefined");
    
    public final String label;

    Theme(String str) {
        this.label = str;
    }
}
