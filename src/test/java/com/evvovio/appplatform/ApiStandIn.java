/*
 * JUnit rule that starts an ApiServer over a temporary folder before each test and stops it after.
 * Tests write answer files into that folder, the answer for m=M&a=A being stored as M/A.json.
 * lastRequest reads back what the app sent, and settle drains the HTTP client and the main looper
 * so that assertions see the finished state.
 */
package com.evvovio.appplatform;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evvovio.framework.cachefoundation.http.VolleyHttpClient;
import com.evvovio.stub.ApiServer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalnoria.zgpjw.R;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/** Test rule: the API stand-in on the app's host_url setting, serving the answers a test gives. */
public class ApiStandIn extends ExternalResource {

    private final TemporaryFolder folder = new TemporaryFolder();
    private ApiServer server;

    @Override
    protected void before() throws Throwable {
        folder.create();
        // The port comes from the host_url string, so the app's requests reach this server with no
        // other setup; a URL without an explicit port gives -1.
        int port = new URL(RuntimeEnvironment.getApplication().getString(R.string.host_url)).getPort();
        // Another test run on this machine may hold the port: wait for it.
        long end = System.currentTimeMillis() + 300000;
        // Retries every 200 ms for up to 300000 ms, five minutes; only BindException is retried,
        // and any other failure ends the setup at once.
        while (server == null) {
            try {
                server = new ApiServer(folder.getRoot(), port);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
        server.start();
    }

    @Override
    protected void after() {
        // Pictures still loading would fail once the server is gone, and their toasts would come
        // in among the next test's: cancel them first.
        ImageLoader.getInstance().stop();
        server.stop();
        // Deleted last, after the server is stopped, so nothing is still reading the files.
        folder.delete();
    }

    /** Serves json as the answer to m=M&a=A. */
    public ApiStandIn answer(String m, String a, String json) {
        return file(m + "/" + a + ".json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Serves bytes at the given path under the data dir. */
    public ApiStandIn file(String path, byte[] bytes) {
        try {
            File file = new File(folder.getRoot(), path);
            // Creates missing parent directories, so a nested path works on its own; a failure
            // shows up as the IOException from Files.write.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), bytes);
        } catch (IOException e) {
            // Rethrown unchecked so calls can chain in test setup without throws clauses.
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** Serves a real picture (the sample data's banner) at the given path, so that it loads. */
    public ApiStandIn picture(String path) {
        try {
            // Resolved against the working directory, so tests must run where the stubs folder is
            // reachable by this relative path.
            return file(path, Files.readAllBytes(new File("stubs/data/images/banner1.png").toPath()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The parameters of the last request for action a, or null. */
    public Map<String, String> lastRequest(String a) {
        Map<String, String> found = null;
        // Scans every recorded request and keeps overwriting the match, so the latest wins: two
        // calls with the same a return the second one's parameters.
        for (Map<String, String> request : server.getRequests()) {
            if (a.equals(request.get("a"))) {
                found = request;
            }
        }
        return found;
    }

    /** Waits for the requests in flight, then runs the main looper, until both are quiet. */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        // Repeats because looper callbacks can start new requests; it stops once the client is
        // idle after a looper pass, or at the 20-second deadline, without failing either way.
        do {
            while (!VolleyHttpClient.isIdle() && System.currentTimeMillis() < end) {
                Thread.sleep(5);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (!VolleyHttpClient.isIdle() && System.currentTimeMillis() < end);
    }
}
