/*
 * Contract for turning any Throwable into a KycError value.
 */
package app.variants;

public interface ErrorMapper {
    KycError map(Throwable throwable);
}
