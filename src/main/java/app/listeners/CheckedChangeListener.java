package app.listeners;

import android.widget.CompoundButton;

/**
 * One listener class serves several screens. A screen, holder or adapter passes itself: it
 * implements {@link Target}, and each change of the switch or check box goes to its own
 * onDispatchedCheckedChange.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /** Implemented by each class that passes itself to a CheckedChangeListener. */
    public interface Target {
        void onDispatchedCheckedChange(CompoundButton compoundButton, boolean checked);
    }

    public final Object target;
    public final int kind;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 5:
                ((Target) this.target).onDispatchedCheckedChange(compoundButton, z);
                return;
        }
    }

    public CheckedChangeListener(Target target) {
        this.kind = 5;
        this.target = target;
    }
}
