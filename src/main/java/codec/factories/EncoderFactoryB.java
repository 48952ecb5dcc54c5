/*
 * Exposes one shared factory through INSTANCE, set in the static initializer, and creates a new
 * ExtendedEncoder each time createEncoder is called.
 */
package codec.factories;

import codec.Encoder;
import codec.base.EncoderFactory;
import codec.impl.ExtendedEncoder;

/**
 * Factory whose encoders are {@link ExtendedEncoder} instances.
 */
public class EncoderFactoryB extends EncoderFactory {

	public static final EncoderFactoryB INSTANCE;
	
	static {
		INSTANCE = new EncoderFactoryB();
	}

	@Override
    public Encoder createEncoder(){
		return new ExtendedEncoder();
	}
}
