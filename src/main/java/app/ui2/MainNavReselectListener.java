/*
 * Shared stateless handler for reselecting the current bottom navigation item. Apart from a null
 * check on the item it performs no action, so tapping the active tab again triggers nothing here.
 */
package app.ui2;

import android.view.MenuItem;

import com.elverex.rogue.common.view.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public static final MainNavReselectListener INSTANCE = new MainNavReselectListener();

    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemReselectedListener
    public final void onNavigationItemReselected(MenuItem menuItem) {
        int flags = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(menuItem, "it");
    }
}
