package contract;

/**
 * Marks the R8-merged static holders of the app's top-level helper functions.
 */
public interface UtilityMarker {
}
