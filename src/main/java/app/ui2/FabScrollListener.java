/*
 * Gesture listener that hides the floating action button when a scroll step moves more than 20
 * pixels one way and shows it again past 20 pixels the other way. Every other gesture is ignored,
 * and no event is consumed.
 */
package app.ui2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabScrollListener implements GestureDetector.OnGestureListener {
  public final FloatingActionButton fab;
  /**
   * While true, neither hideFab nor showFab changes the button, which stays in its current state.
   */
  public boolean suppressed;

  public FabScrollListener(FloatingActionButton floatingActionButton) {
    this.fab = floatingActionButton;
  }

  /**
   * Acts only when the button is VISIBLE (0) and not suppressed. The inner check repeats the
   * visibility test.
   */
  public final void hideFab() {
    if (fab.getVisibility() == 0) {
      if ((fab.getVisibility() == 0) && !suppressed) {
        fab.hide();
      }
    }
  }

  public final void showFab() {
    if (!(fab.getVisibility() == 0)) {
      if (!(fab.getVisibility() == 0) && !suppressed) {
        fab.show();
      }
    }
  }

  @Override // android.view.GestureDetector.OnGestureListener
  public boolean onDown(MotionEvent motionEvent) {
    return false;
  }

  @Override // android.view.GestureDetector.OnGestureListener
  public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
    return false;
  }

  @Override // android.view.GestureDetector.OnGestureListener
  public void onLongPress(MotionEvent motionEvent) {
  }

  @Override // android.view.GestureDetector.OnGestureListener
  public void onShowPress(MotionEvent motionEvent) {
  }

  @Override // android.view.GestureDetector.OnGestureListener
  public boolean onSingleTapUp(MotionEvent motionEvent) {
    return false;
  }

  @Override // android.view.GestureDetector.OnGestureListener
  public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
    // distanceY is the movement since the last event: 25 hides the button, -25 shows it, and any
    // value from -20 to 20 leaves it alone. Returning false lets other handlers still see the
    // scroll.
    if (f2 > 20 && f2 > 0.0F) {
      hideFab();
    } else if (f2 < -20 && f2 < 0.0F) {
      showFab();
    }
    return false;
  }
}
