package app.status;

/**
 * Status holder.
 */
public final class StatusHolder {
    /**
     * Set once by the constructor; null is stored as given.
     */
    public final StatusCode code;

    public StatusHolder(StatusCode code) {
        this.code = code;
    }
}
