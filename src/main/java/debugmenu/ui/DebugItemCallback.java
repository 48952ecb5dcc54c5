/*
 * Callback through which debug menu rows report that a preference item was edited or selected.
 */
package debugmenu.ui;

import debugmenu.SharedPreferencesMenuItem;

public interface DebugItemCallback {
    void onItemEdited(SharedPreferencesMenuItem sharedPreferencesMenuItem);

    void onItemSelected(SharedPreferencesMenuItem sharedPreferencesMenuItem);
}
