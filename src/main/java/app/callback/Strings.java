package app.callback;

/**
 * String concatenation helper.
 */
public final class Strings {

	/** Concatenates the four parts in order. */
	public static String concat(String self, int value, String rest, int more) {
		// The ints are written in decimal: concat("a", 1, "b", 2) gives "a1b2". A null string part
		// appears as "null".
		return self + value + rest + more;
	}
}
