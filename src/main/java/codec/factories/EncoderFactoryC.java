/*
 * Offers a single shared factory as INSTANCE, set in the static initializer; each createEncoder
 * call returns a new CompactEncoder.
 */
package codec.factories;

import codec.Encoder;
import codec.base.EncoderFactory;
import codec.impl.CompactEncoder;

/**
 * Factory whose encoders are {@link CompactEncoder} instances.
 */
public class EncoderFactoryC extends EncoderFactory {

	public static final EncoderFactoryC INSTANCE;
	
	static {
		INSTANCE = new EncoderFactoryC();
	}

	@Override
    public Encoder createEncoder(){
		return new CompactEncoder();
	}
}
