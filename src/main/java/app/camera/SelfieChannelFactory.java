/*
 * One factory type serves two products, chosen by the kind passed to the constructor. Kind 0
 * combines a processor and a frame channel into a SelfieFrameChannel. Any other kind builds a
 * SelfieCapture from a camera and a SelfieFrameChannel.
 */
package app.camera;

import capture.SelfieCapture;

import channels.Channel;

import factories.Factory;

import providers.Provider;

public final class SelfieChannelFactory implements Factory {
    public final Provider<Channel<SelfieFrame>> channelProvider;
    public final int kind;
    public final Provider<SelfieProcessor> processorProvider;

    public SelfieChannelFactory(Provider processorProvider, Provider channelProvider, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.processorProvider = processorProvider;
            this.channelProvider = channelProvider;
            return;
        }
        this.processorProvider = processorProvider;
        this.channelProvider = channelProvider;
    }

    @Override
    public Object get() {
        // The provider casts are not checked against the declared field types, so the providers
        // supplied must match the kind; a mismatch surfaces as ClassCastException only when get
        // runs.
        switch (this.kind) {
            case 0:
                return new SelfieFrameChannel((SelfieProcessor) this.processorProvider.get(), (Channel<SelfieFrame>) this.channelProvider.get());
            default:
                return new SelfieCapture((SelfieCamera) this.processorProvider.get(), (SelfieFrameChannel) this.channelProvider.get());
        }
    }
}
