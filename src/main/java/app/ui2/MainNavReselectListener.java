package app.ui2;

import android.view.MenuItem;

import com.elverex.rogue.common.view.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import g0.f_2;

public final class MainNavReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public static final MainNavReselectListener INSTANCE = new MainNavReselectListener();

    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemReselectedListener
    public final void onNavigationItemReselected(MenuItem menuItem) {
        int flags = MainActivity.FLAGS;
        f_2.e(menuItem, "it");
    }
}
