package backend;

/** Stand-in for the app's backend: placeholder until the server lands. */
public final class Main {
    public static void main(String[] args) {
    }
}
