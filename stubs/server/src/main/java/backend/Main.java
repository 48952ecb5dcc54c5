package backend;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend: its main API, identity-verification API and sign-in (Auth0) endpoints, served over
 * HTTPS on one port of 127.0.0.1 by the JDK's HTTP server, with in-memory state (see {@link Store}).
 * Start: {@code java -cp stubs/server/target/server.jar backend.Main [PORT]} (default 8443), or {@link #start(int)}.
 */
public final class Main {
    private Main() { }

    /** A running stand-in. */
    public interface Handle {
        int port();

        /** The base URL, e.g. https://127.0.0.1:8443/ (the value for the system property backend.url). */
        String url();

        /** What the stand-in received so far, one line per request: "METHOD /path?query body [customer e-mail] -> status". */
        List<String> received();

        /** Back to the seeded state: customers, money, cards, tokens and the received list start over. */
        void reset();

        void stop();
    }

    /** Starts a stand-in with freshly seeded state on the port (0: any free port). */
    public static Handle start(int port) throws Exception {
        Store store = new Store();
        Router router = new Router(store);
        // One line per API area; each file registers its own endpoints.
        Auth.register(router, store);
        Customers.register(router, store);
        Onboarding.register(router, store);
        Accounts.register(router, store);
        Banks.register(router, store);
        Trading.register(router, store);
        Cards.register(router, store);
        Identity.register(router, store);
        IdentityPhone.register(router, store);
        IdentitySelfie.register(router, store);
        Analytics.register(router, store);
        Withdrawals.register(router, store);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/", router);
        ExecutorService threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(threads);
        server.start();
        int bound = server.getAddress().getPort();
        return new Handle() {
            public int port() { return bound; }
            public String url() { return "https://127.0.0.1:" + bound + "/"; }
            public List<String> received() { synchronized (router.received) { return List.copyOf(router.received); } }
            public void reset() { synchronized (store) { store.reset(); router.received.clear(); } }
            public void stop() { server.stop(0); threads.shutdownNow(); }
        };
    }

    public static void main(String[] args) throws Exception {
        Handle h = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("Backend stand-in at " + h.url() + " (see stubs/server/README.md for the seeded customers)");
    }

    /**
     * TLS from the keystore made at build time: the file named by -Dbackend.keystore, else the trust store the JVM
     * was given (tests trust stubs/server/target/tls.p12, so both ends use the same certificate), else tls.p12 on
     * the class path.
     */
    private static SSLContext tls() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore ks = null;
        for (String file : new String[] {System.getProperty("backend.keystore"), System.getProperty("javax.net.ssl.trustStore")}) {
            if (file == null || !new java.io.File(file).isFile()) continue;
            try (InputStream in = new FileInputStream(file)) {
                KeyStore k = KeyStore.getInstance("PKCS12", "SUN");
                k.load(in, password);
                if (k.isKeyEntry("backend")) { ks = k; break; }
            } catch (Exception notOurs) { /* another trust store: use the built-in one */ }
        }
        if (ks == null) {
            try (InputStream in = Main.class.getResourceAsStream("/tls.p12")) {
                if (in == null) throw new IllegalStateException("tls.p12 is missing: build stubs/server first (mvn install -pl stubs/server)");
                ks = KeyStore.getInstance("PKCS12", "SUN");
                ks.load(in, password);
            }
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ctx = SSLContext.getInstance("TLS"); // the JVM's first TLS provider (under Robolectric: Conscrypt)
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }
}
