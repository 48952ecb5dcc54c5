/*
 * Serves one of two values chosen by the constructor used: a new channel for a ModuleSwitch, or
 * the UriModule's Uri stream.
 */
package app.camera;

import android.net.Uri;

import channels.builders.ChannelBuilders;

import inject.factory.Factory;

import java.util.Objects;

import media.modules.UriModule;
import media.streams.ValueStream;

import switches.modules.ModuleSwitch;

public final class SwitchProvider implements Factory {
	
	// 0 when built from a ModuleSwitch, 1 when built from a UriModule
	public final int switchId;
	
	public final Object switchProxy;
	
	public SwitchProvider(ModuleSwitch module) {
		this.switchId = 0;
		this.switchProxy = module;
	}
	
	public SwitchProvider(final UriModule module) {
		switchId = 1;
		switchProxy = module;
	}

	@Override
	public Object get()
	{
	    // Any id other than 0 takes the default branch, and only the UriModule constructor sets
	    // one, so the cast there holds for every instance built through these constructors.
	    switch (switchId) {
	    
	        case 0:
	            Objects.requireNonNull((ModuleSwitch) switchProxy);
	            
	            // A new channel is created on each call, so two get calls never return the same
	            // channel.
	            return ChannelBuilders.create(0, null, null, 6);
	        
	        default:
	            // The uris field is read at call time, and a null value throws
	            // NullPointerException with the message below instead of being returned.
	            ValueStream<Uri> sequenceSupplier = ((UriModule) switchProxy)
	                    .uris;
	            
	            Objects.requireNonNull(sequenceSupplier,
	                    "Cannot return null from a non-@Nullable @Provides method");
	            
	            return sequenceSupplier;
	    }
	}
}
