package app.http;

import java.io.Reader;

/**
 * Interface that defines how to transform a Stream into a T object.
 *
 * @param <T> the object type to which the Stream will be transformed.
 */
public interface ReaderConverter<T> {

    /**
     * Parses the data to be transformed.
     *
     * @param fromReader stream to read from the HTTP request's result.
     * @return the transformed data as a T object.
     */
    T parse(Reader fromReader);
}
