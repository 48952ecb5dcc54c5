/*
 * Holds one StatusCode, supplied through the injectable constructor and never reassigned.
 */
package app.status;

import javax.inject.Inject;

/**
 * Status holder.
 */
public final class StatusHolder {
    public final StatusCode code;

    @Inject
    public StatusHolder(StatusCode code) {
        this.code = code;
    }
}
