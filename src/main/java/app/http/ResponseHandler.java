package app.http;

import java.io.Reader;
import java.util.List;
import java.util.Map;

/**
 * Interface that defines how an HTTP response should be handled.
 *
 * @param <T> Generic return type that will be returned by parseSuccess, parseError and parseFailure.
 */
public interface ResponseHandler<T> {

    /**
     * Processes a successful HTTP result.
     *
     * @param status     HTTP status code of the successful result.
     * @param bodyReader Reader for the stream to be processed.
     * @return the processed data.
     */
    T parseSuccess(int status, Reader bodyReader);

    /**
     * Processes an unsuccessful HTTP result.
     *
     * @param status       HTTP status code of the failed result.
     * @param responseBody the String containing the HTTP error body.
     * @param headers      the Map of headers keys and their values as a List.
     * @return the processed data.
     */
    T parseError(int status, String responseBody, Map<String, ? extends List<String>> headers);

    /**
     * Processes a Network request failure.
     *
     * @param throwable the failure cause.
     * @return the processed data.
     */
    T parseFailure(Throwable throwable);
}
