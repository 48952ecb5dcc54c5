/*
 * Runs each camera frame through the processor's processSecondary and pushes the resulting
 * CaptureState into a channel, then closes the frame. sendBlocking keeps the analysis thread
 * waiting until the channel takes the state. The same object also serves as the channel: each
 * Channel method it overrides forwards to the wrapped channel, so readers can consume states
 * straight from the analyzer.
 */
package app.camera;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.camera.CameraCapture.CaptureState;

import channels.Channel;
import channels.ChannelIterator;
import channels.select.SelectClause;
import channels.util.ChannelUtils;

import checks.Intrinsics;

import cleanup.ResultKt;

import coroutines.Continuation;

import functions.Function1;

import java.util.concurrent.CancellationException;

public final class GovernmentIdAnalyzerB implements ImageAnalysis.Analyzer, Channel {

	public final CameraCapture processor;
	public final Channel<CaptureState> channel;

	/**
	 * Null dependencies are rejected at construction, before any frame arrives.
	 */
	public GovernmentIdAnalyzerB(CameraCapture governmentIdProcessor, Channel<CaptureState> channel) {
		Intrinsics.checkNotNullParameter(governmentIdProcessor, "governmentIdProcessor");
		Intrinsics.checkNotNullParameter(channel, "channel");
		this.processor = governmentIdProcessor;
		this.channel = channel;
	}

	@Override
	public boolean offer(Object o) {
		// A non-CaptureState element fails the cast with ClassCastException; a null one passes the
		// cast and is rejected by the check.
		CaptureState element = (CaptureState) o;
		Intrinsics.checkNotNullParameter(element, "element");
		final boolean status = channel.offer(element);
		return status;
		
	}

	@Override
	public void analyze(ImageProxy imageProxy) {
		Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
		// send the processing result, then close the image whether or not that failed
		imageProxy:
		{
			Throwable localThrowable = null;
			try
			{
				// If processSecondary throws, nothing is sent, and the frame is still closed by
				// the finally step.
				ChannelUtils.sendBlocking(channel, processor.processSecondary(imageProxy));
			}
			catch (Throwable throwable)
			{
				// Holds the failure for the close step and is rethrown as is; it remains null when
				// the send succeeds.
				localThrowable = throwable;
				throw throwable;
			}
			finally
			{
			   // Runs on success and failure alike, so the ImageProxy is always released and
			   // CameraX can deliver the next frame.
			   ResultKt.closeFinally(imageProxy, localThrowable);
			}
		}
	}

	@Override
	public Object send(Object o, Continuation continuation) {
		CaptureState element = (CaptureState) o;
		// No null check is made here, only the cast, before forwarding with the caller's
		// continuation.
		return channel.send(element, continuation);
	}

	@Override
	public void cancel(CancellationException e) {
		channel.cancel(e);
	}

	@Override
	public void invokeOnClose(Function1 handler) {
		Intrinsics.checkNotNullParameter(handler, "handler");
		channel.invokeOnClose(handler);
	}

	@Override
	public boolean isClosedForSend() {
		return channel.isClosedForSend();
	}

	@Override
	public Object receive(Continuation continuation) {
		// A null from the delegated receive is turned into an exception here.
		Object channel_ = channel.receive(continuation);
		Intrinsics.checkNotNullExpressionValue(channel_, "receive(...)");
		return channel_;
	}

	@Override
	public ChannelIterator<CaptureState> iterator() {
		return channel.iterator();
	}

	@Override
	public SelectClause<CaptureState> onReceive() {
		return channel.onReceive();
	}

	@Override
	public SelectClause<CaptureState> onReceiveOrClosed() {
		return channel.onReceiveOrClosed();
	}

	@Override
	public boolean close(Throwable cause) {
		return channel.close(cause);
	}

	@Override
	public boolean isClosedForReceive() {
		return channel.isClosedForReceive();
	}
}
