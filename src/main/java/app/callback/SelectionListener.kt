/*
 * Bottom-navigation listener that uses NavigationUI to navigate to the graph destination whose id
 * matches the tapped item.
 */
package app.callback

import android.app.Activity
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * MainActivity's tab listener (it replaces the one setupWithNavController installs on
 * [bottomNavigation] in [activity]): a tab goes to the graph destination that has the tab's id.
 */
@Suppress("DEPRECATION") // MainActivity installs it with setOnNavigationItemSelectedListener
class SelectionListener(
    val bottomNavigation: BottomNavigationView,
    val activity: Activity,
    private val navController: NavController,
) : BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * NavigationUI returns false when navigation fails, and BottomNavigationView then leaves the
     * tapped item unselected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        NavigationUI.onNavDestinationSelected(item, navController)
}
