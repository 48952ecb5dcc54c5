package app.http;

import app.transactions.details.r_2;

import app.http.g_2;

/**
 * Interface that defines how to make an HTTP request.
 */
public interface HttpRequester {

    /**
     * Sets up an HTTP request execution.
     *
     * @param url     base url for the HTTP call.
     * @param options with the HTTP parameters for the call.
     * @return the response data for the HTTP call result.
     */
    g_2 request(String url,
                r_2 options);
}
