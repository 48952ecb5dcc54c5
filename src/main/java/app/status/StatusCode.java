/*
 * An empty class that the dependency injector can construct with no arguments.
 */
package app.status;

import javax.inject.Inject;

/**
 * The identity-verification provider that the verify-identity screen starts its inquiries with;
 * StatusHolder hands it to that screen.
 */
public final class StatusCode {
    @Inject
    public StatusCode() {
    }
}
