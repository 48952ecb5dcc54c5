/*
 * Turns each camera frame into a SelfieFrame and pushes it into a wrapped channel, while also
 * exposing that channel's send, receive and close operations by forwarding them. CameraX calls
 * analyze once per frame. The processor converts the ImageProxy, the result is sent through
 * Extensions.sendBlocking, and the proxy is closed afterwards. Consumers receive or iterate on
 * this same object, since every channel method shown reads from or acts on the wrapped channel.
 */
package app.camera;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import channels.Channel;
import channels.ChannelIterator;

import checks.Intrinsics;

import coroutines.Continuation;

import extensions.Extensions;

import functions.Function1;

import java.util.concurrent.CancellationException;

import selects.SelectClause;

import util.Helpers;

public final class SelfieFrameChannel implements ImageAnalysis.Analyzer, Channel {
    /**
     * Buffer shared between analyze, which sends into it, and whoever receives from this object.
     */
    public final Channel<SelfieFrame> channel;
    public final SelfieProcessor processor;

    public SelfieFrameChannel(SelfieProcessor selfieProcessor, Channel<SelfieFrame> channel) {
        Intrinsics.checkNotNullParameter(selfieProcessor, "selfieProcessor");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.processor = selfieProcessor;
        this.channel = channel;
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        // The proxy is closed on both paths. On failure it is passed to Helpers.closeFinally
        // together with the throwable, which is then rethrown; on success it is closed with null
        // after the send. Closing hands the frame back to CameraX.
        try {
            Extensions.sendBlocking(this.channel, this.processor.process(imageProxy));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Helpers.closeFinally(imageProxy, th);
            }
        }
        Helpers.closeFinally(imageProxy, null);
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
    public ChannelIterator<SelfieFrame> iterator() {
        return this.channel.iterator();
    }

    @Override
    public Object send(Object o, Continuation continuation) {
        SelfieFrame frame = (SelfieFrame) o;
        return this.channel.send(frame, continuation);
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
        SelfieFrame frame = (SelfieFrame) o;
        // Raw Object parameter: a non-SelfieFrame value fails on the cast, and null fails on the
        // check.
        Intrinsics.checkNotNullParameter(frame, "element");
        return this.channel.offer(frame);
    }

    @Override
    public Object receive(Continuation continuation) {
        Object receive = this.channel.receive(continuation);
        // Rejects a null result from the wrapped receive.
        Intrinsics.checkNotNullExpressionValue(receive, "receive(...)");
        return receive;
    }

    @Override
    public SelectClause<SelfieFrame> onReceive() {
        return this.channel.onReceive();
    }

    @Override
    public SelectClause<SelfieFrame> onSend() {
        return this.channel.onSend();
    }
}
