/*
 * Looks up strings by resource id, optionally formatted with arguments.
 */
package app.text;

public interface StringProvider {
  String formatString(int stringResId, Object... args);

  String getString(int stringResId);
}
