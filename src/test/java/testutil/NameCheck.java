package testutil;

import app.profanity.CommentAnalyzerServer;

import org.junit.rules.ExternalResource;

/**
 * The name check's server standing in on 127.0.0.1 for a test class, with the setting pointing
 * the client at it: {@code @ClassRule public static final NameCheck nameCheck = new NameCheck();}
 */
public final class NameCheck extends ExternalResource {
    private CommentAnalyzerServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the system pick a free port, so test classes running side by side never
        // fight over one.
        server = CommentAnalyzerServer.start(0);
        System.setProperty("duels.comment_analyzer_url", server.address());
    }

    @Override
    protected void after() {
        // Cleared before the server stops, so nothing later reads the address of a stopped server.
        System.clearProperty("duels.comment_analyzer_url");
        server.stop();
    }
}
