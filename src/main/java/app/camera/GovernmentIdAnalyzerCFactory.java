/*
 * Each get builds a new GovernmentIdAnalyzerC from whatever processor and channel the providers
 * return at that moment; whether analyzers share them depends on those providers.
 */
package app.camera;

import app.camera.CameraCapture.CaptureState;

import channels.Channel;

import inject.Provider;
import inject.factory.Factory;

public final class GovernmentIdAnalyzerCFactory implements Factory {

	public final Provider<CameraCapture> processorProvider;
	public final Provider<Channel<CaptureState>> channelProvider;

	public GovernmentIdAnalyzerCFactory(Provider<CameraCapture> governmentIdProcessorProvider, Provider<Channel<CaptureState>> channelProvider) {
		super();
		this.processorProvider = governmentIdProcessorProvider;
		this.channelProvider = channelProvider;
	}

    @Override
	public Object get() {
		return new GovernmentIdAnalyzerC(this.processorProvider.get(), this.channelProvider.get());
	}
}
