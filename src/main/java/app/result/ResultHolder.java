/*
 * Holds one ResultValue in a final public field that the constructor sets once.
 */
package app.result;

/**
 * Result holder.
 */
public final class ResultHolder {
    public final ResultValue result;

    public ResultHolder(ResultValue result) {
        this.result = result;
    }
}
