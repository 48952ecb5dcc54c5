/*
 * Puts either an HTTP connection or an owned resource behind Closeable, with the constructor used
 * setting mode and close acting on it. For a connection, getErrorMessage returns null on a 2xx
 * status and otherwise a message built from the URL, status and lines of the error body. For an
 * owned resource, the constructor claims it for the current thread and fails if another owner was
 * already set; close clears the owner before releasing it.
 */
package app.network2;

import app.anim.util.LogHelper;

import com.google.android.gms.common.internal.Preconditions;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import sync.OwnedResource;

public class HttpConnectionWrapper implements Closeable {
    // 0 wraps an HttpURLConnection, 1 an OwnedResource.
    public final int mode;
    public final Object resource;

    public HttpConnectionWrapper(HttpURLConnection httpURLConnection) {
        this.mode = 0;
        this.resource = httpURLConnection;
    }

    public HttpConnectionWrapper(OwnedResource ownedResource) {
        this.mode = 1;
        this.resource = ownedResource;
        Preconditions.checkState(ownedResource.owner.getAndSet(Thread.currentThread()) == null);
    }

    /**
     * Only valid in mode 0. If the first status read throws, the call counts as failed; the second
     * read inside the message may then throw too, and that exception's message is returned. A 404
     * gives "Unable to fetch <url>. Failed with 404" followed by the body lines.
     */
    public String getErrorMessage() {
        boolean z;
        try {
            z = ((HttpURLConnection) this.resource).getResponseCode() / 100 == 2;
        } catch (IOException unused) {
            z = false;
        }
        try {
            return (z) ? null : "Unable to fetch " + ((HttpURLConnection) this.resource).getURL() + ". Failed with " + ((HttpURLConnection) this.resource).getResponseCode() + "\n" + readErrorStream((HttpURLConnection) this.resource);
        } catch (IOException e) {
            LogHelper.warnWithCause("get error failed ", e);
            return e.getMessage();
        }
    }

    public String readErrorStream(HttpURLConnection httpURLConnection) {
        InputStream errorStream = httpURLConnection.getErrorStream();
        // A connection without an error body gives an empty string, so the message ends after its
        // newline.
        if (errorStream == null) {
            return "";
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder sb = new StringBuilder();
        try {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Every line, the last included, gets a newline, so the body's own line endings
                // are replaced.
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // Read failures leave unchecked through sneakyThrow; failures while closing are
            // ignored.
            throw sneakyThrow(e);
        } finally {
            try {
                bufferedReader.close();
            } catch (Exception ignored) {
            }
        }
        return sb.toString();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        switch (this.mode) {
            case 0:
                ((HttpURLConnection) this.resource).disconnect();
                return;
            // Any mode other than 0 is handled as an owned resource.
            default:
                OwnedResource ownedResource = (OwnedResource) this.resource;
                ownedResource.owner.set(null);
                ownedResource.release();
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails and the original exception is thrown; the
        // declared RuntimeException result only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
