/*
 * Three states in declaration order, so ordinals run from 0 for DEFAULT to 2 for DISABLED.
 */
package app.ui2;

public enum ViewState {
  DEFAULT, LOADING, DISABLED,;
}
