/*
 * Observer that unwraps SingleEvent values and runs the block only the first time each event's
 * content is taken.
 */
package app.ui.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

public final class EventObserver<T> implements Observer {
    public final Function1<T, Unit> block;

    public EventObserver(Function1<? super T, Unit> block) {
        this.block = (Function1<T, Unit>) block;
    }

    @Override
    public void onChanged(Object o) {
        SingleEvent event = (SingleEvent) o;
        Object content;
        // Null events and already-handled events, whose content comes back null, are skipped. An
        // event whose content is null is also skipped.
        if (event != null && (content = event.getContentIfNotHandled()) != null) {
            this.block.invoke((T) content);
        }
    }
}
