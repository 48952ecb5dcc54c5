package app.status;

/**
 * Possible results/outcomes of an operation.
 */
public enum OperationResult {
    /**
     * Success 'outcome' of operation.
     */
    SUCCESS,

    /**
     * Failure 'outcome' of operation.
     */
    FAILURE,

    /**
     * Cancelled 'outcome' of operation.
     */
    CANCEL,

    /**
     * Unknown 'outcome' of operation.
     */
    UNKNOWN,
}
