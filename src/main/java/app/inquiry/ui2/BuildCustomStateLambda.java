/*
 * Update body that sets the next state to ChartBinding.CustomState, holding the tag of the
 * captured ViewTags.Action.
 */
package app.inquiry.ui2;

import g0.Intrinsics;
import hj.Function1;
import ij.Lambda;
import vi.Unit;
import xf.Update;

public final class BuildCustomStateLambda extends Lambda implements Function1 {
    public final ViewTags.Action event;

    public BuildCustomStateLambda(ViewTags.Action action) {
        super(1);
        this.event = action;
    }

    @Override
    public final Object invoke(Object obj) {
        Update.Builder createAction = (Update.Builder) obj;
        Intrinsics.checkNotNullParameter(createAction, "$receiver");
        // The event must be a ViewTags.Action.Tagged; any other Action subtype fails this cast
        // with ClassCastException.
        createAction.nextState = new ChartBinding.CustomState(((ViewTags.Action.Tagged) this.event).tag);
        return Unit.INSTANCE;
    }
}
