/*
 * Each get returns a new CaptureHandler, and InstanceHolder keeps one shared provider, created
 * when the holder class is first initialized.
 */
package app.camera;

import inject.factory.Factory;

public final class ObjectProvider implements Factory {
	
	public ObjectProvider() {

	}

	@Override
	public Object get() {
		return new CaptureHandler();
	}
	
	public static final class InstanceHolder {
		public static final ObjectProvider INSTANCE;
		
		static {
		    INSTANCE = new ObjectProvider();
		}
	}
}
