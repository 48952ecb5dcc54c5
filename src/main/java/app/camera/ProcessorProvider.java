/*
 * Each get returns a new CameraCapture; InstanceHolder keeps one shared provider instance, created
 * on first use of the holder class.
 */
package app.camera;

import inject.factory.Factory;

public final class ProcessorProvider implements Factory {

    public ProcessorProvider() { }

    @Override
    public Object get() {
        return new CameraCapture();
    }

    public static final class InstanceHolder {
        public static final ProcessorProvider INSTANCE = new ProcessorProvider();
    }
}
