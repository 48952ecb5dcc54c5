/*
 * Adapts a channel of Analysis.Element values so that one object can be registered as a CameraX
 * image analyzer and also used as that channel. Every channel operation shown forwards to the
 * wrapped channel. As a result, senders and receivers that go through this object act on the
 * wrapped channel's buffer and on its closed or cancelled state.
 */
package app.camera;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import channels.Channel;
import channels.ChannelIterator;

import checks.Intrinsics;

import coroutines.Continuation;

import functions.Function1;

import java.util.concurrent.CancellationException;

import selects.SelectClause;

public final class ElementChannel implements ImageAnalysis.Analyzer, Channel {
    /**
     * Holds all channel state; this class keeps none of its own, so closing or cancelling the
     * wrapped channel directly is also seen through this object.
     */
    public final Channel<Analysis.Element> channel;

    public ElementChannel(Channel<Analysis.Element> channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
    }

    @Override
    public void cancel(CancellationException cancellationException) {
        this.channel.cancel(cancellationException);
    }

    @Override
    public boolean close(Throwable cause) {
        return this.channel.close(cause);
    }

    @Override
    public boolean isEmpty() {
        return this.channel.isEmpty();
    }

    @Override
    public ChannelIterator<Analysis.Element> iterator() {
        return this.channel.iterator();
    }

    @Override
    public void invokeOnClose(Function1 handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.channel.invokeOnClose(handler);
    }

    @Override
    public boolean isClosedForSend() {
        return this.channel.isClosedForSend();
    }

    @Override
    public boolean offer(Object o) {
        // The raw Channel interface passes Object, so a value that is not an Analysis.Element
        // fails here with ClassCastException before it reaches the wrapped channel.
        Analysis.Element element = (Analysis.Element) o;
        Intrinsics.checkNotNullParameter(element, "element");
        return this.channel.offer(element);
    }

    @Override
    public Object receive(Continuation continuation) {
        Object receive = this.channel.receive(continuation);
        // Fails fast if the wrapped channel's receive produced null.
        Intrinsics.checkNotNullExpressionValue(receive, "receive(...)");
        return receive;
    }

    @Override
    public SelectClause<Analysis.Element> onReceive() {
        return this.channel.onReceive();
    }

    @Override
    public SelectClause<Analysis.Element> onSend() {
        return this.channel.onSend();
    }

    @Override
    public Object send(Object o, Continuation continuation) {
        // Same cast as in offer but without the null check; whatever the wrapped send returns is
        // passed back unchanged.
        Analysis.Element element = (Analysis.Element) o;
        return this.channel.send(element, continuation);
    }
}
