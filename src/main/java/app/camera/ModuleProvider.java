/*
 * Supplies a newly created channel on each get call, after checking the module it was built with.
 */
package app.camera;

import channels.builders.ChannelBuilders;

import inject.factory.Factory;

import java.util.Objects;

import switches.modules.ModuleSwitch;

public final class ModuleProvider implements Factory {
	
	public final ModuleSwitch module;
	
	public ModuleProvider(ModuleSwitch module) {
		this.module = module;
	}

	@Override
	public Object get()
	{
	    // A provider built with a null module throws NullPointerException here on each get; the
	    // module is not otherwise used.
	    Objects.requireNonNull(module);
	    
	    return ChannelBuilders.create(0, null, null, 6);
	}
}
