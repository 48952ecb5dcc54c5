/*
 * Each get call draws a channel from the provider and wraps it in a new ElementChannel, so every
 * call yields a fresh wrapper.
 */
package app.camera;

import channels.Channel;

import factories.Factory;

import providers.Provider;

public final class ElementChannelFactory implements Factory {
    public final Provider<Channel<Analysis.Element>> channelProvider;

    public ElementChannelFactory(Provider<Channel<Analysis.Element>> provider) {
        this.channelProvider = provider;
    }

    @Override
    public Object get() {
        return new ElementChannel(this.channelProvider.get());
    }
}
