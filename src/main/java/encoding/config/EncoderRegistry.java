package encoding.config;

import encoding.ValueEncoder;

/**
 * EncoderRegistry associates value types with their encoders and returns
 * itself for chained registration.
 */
public interface EncoderRegistry<T extends EncoderRegistry<T>> {

    <U> T registerEncoder(Class<U> type, ValueEncoder<? super U> encoder);
}
