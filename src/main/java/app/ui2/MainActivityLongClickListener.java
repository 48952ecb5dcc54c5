/*
 * Shared stateless long-click listener. Returning true tells the view the long click was handled,
 * so no default long-press action follows.
 */
package app.ui2;

import android.view.View;

import com.elverex.rogue.common.view.MainActivity;

public final class MainActivityLongClickListener implements View.OnLongClickListener {
    public static final MainActivityLongClickListener INSTANCE = new MainActivityLongClickListener();

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int flags = MainActivity.DEFAULT_VALUE;
        return true;
    }
}
