/*
 * Shares one factory through INSTANCE, created when the class is initialized, and returns a new
 * StandardEncoder on each createEncoder call.
 */
package codec.factories;

import codec.Encoder;
import codec.base.EncoderFactory;
import codec.impl.StandardEncoder;

/**
 * Factory whose encoders are {@link StandardEncoder} instances.
 */
public class EncoderFactoryA extends EncoderFactory {

	public static final EncoderFactoryA INSTANCE =
			new EncoderFactoryA();

	@Override
    public Encoder createEncoder(){
		return new StandardEncoder();
	}
}
