package testutil;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A webhook on 127.0.0.1 that WebhookClient's setting points at; it keeps the bodies posted to it. */
public final class LocalWebhook implements AutoCloseable {
    private final HttpServer server;
    private final LinkedBlockingQueue<String> bodies = new LinkedBlockingQueue<>();

    public LocalWebhook() throws IOException {
        // Port 0 lets the system pick a free port; backlog 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path, including "/hook".
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // 204 with length -1 sends no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        // The URL is a JVM-wide system property, so only one LocalWebhook should be open at a
        // time.
        System.setProperty("duels.webhook_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/hook");
    }

    /** The next body posted within the given time, or null. */
    public String next(long millis) throws InterruptedException {
        // poll returns null when the time runs out.
        return bodies.poll(millis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void close() {
        // Cleared before stopping, so later code doesn't post to a closed port.
        System.clearProperty("duels.webhook_url");
        server.stop(0);
    }
}
