package app.ui.click2;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener that serves many screens. Each constructor stores its receiver in target and
 * fixes kind, and onClick casts target back to the type that kind belongs to. A kind must
 * therefore stay paired with one constructor's parameter type, or the cast in onClick throws
 * ClassCastException. A kind with no case in the switch makes the click do nothing.
 * <p>
 * A screen or holder that hands itself over implements {@link Target}: its click runs in the
 * target's own onDispatchedClick, next to the views and view model it uses.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /** Implemented by each class that passes itself to a ClickDispatcher (or ClickHandler). */
    public interface Target {
        void onDispatchedClick(View view);
    }

    /**
     * The receiver for the click, set once per instance. Only kind 15 checks it for null before
     * use.
     */
    public final Object target;
    // Selects which click handler in onClick runs for the target
    public final int kind;

    /** The click goes to the target's own handler (kind 30). */
    public ClickDispatcher(Target target) {
        this.target = target;
        this.kind = 30;
    }

    /**
     * Wraps a function that is called with the clicked view (kind 5).
     */
    public ClickDispatcher(Function1 function) {
        this.target = function;
        this.kind = 5;
    }

    /**
     * Wraps a no-argument function (kind 15). A null function is accepted and makes the click a
     * no-op.
     */
    public ClickDispatcher(Function0 function) {
        this.target = function;
        this.kind = 15;
    }

    @Override
    public final void onClick(View view) {
        // Dispatches on the kind fixed at construction, so one instance always runs the same
        // branch.
        switch (kind) {
            case 5: {
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(view);
                break;
            }
            case 15: {
                Function0 function = (Function0) target;
                // The only branch that allows a null target. A null function turns the click into
                // a no-op.
                if (function != null) {
                    function.invoke();
                    break;
                }
                break;
            }
            case 30: {
                ((Target) target).onDispatchedClick(view);
                break;
            }
        }
    }
}
