package encoding.config;

/**
 * Configures encoders by registering them with an {@link EncoderRegistry}.
 */
public interface Configurator {

    /**
     * Implementations register their encoders on the registry passed in.
     */
    void configure(EncoderRegistry<?> encoderRegistry);
}
