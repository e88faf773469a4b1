// Stand-in for the comment-analysis server that CommentAnalyzerClient posts to (the Perspective API's
// comments:analyze, an outside server that can't be had here): a local HTTP server on 127.0.0.1 that
// answers each request with a summaryScore for every requested attribute, computed from the comment's
// text against a short word list of its own.
package app.profanity;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommentAnalyzerServer {
    /** The path the client posts to. */
    public static final String PATH = "/v1alpha1/comments:analyze";

    /** Flagged words and the attributes each one scores high in. */
    private static final String[][] WORDS = {
            {"idiot", "TOXICITY INSULT"},
            {"stupid", "TOXICITY INSULT"},
            {"loser", "TOXICITY INSULT"},
            {"damn", "TOXICITY PROFANITY"},
            {"crap", "TOXICITY PROFANITY"},
            {"hell", "PROFANITY"},
            {"kill", "THREAT"},
            {"murder", "THREAT SEVERE_TOXICITY"},
            {"hate", "TOXICITY IDENTITY_ATTACK"},
    };

    private final HttpServer server;

    private CommentAnalyzerServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1 at the given port (0: any free one). */
    public static CommentAnalyzerServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, CommentAnalyzerServer::answer);
        server.start();
        return new CommentAnalyzerServer(server);
    }

    /** The address the client's setting takes: http://127.0.0.1:PORT/v1alpha1/comments:analyze. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            answer = analyze(request).toString();
        } catch (JSONException e) {
            status = 400;
            answer = "{\"error\":{\"code\":400,\"message\":\"Invalid JSON payload received.\"}}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** attributeScores: each requested attribute scores 0.9 when the text holds a word flagged for it, else 0.01. */
    static JSONObject analyze(JSONObject request) throws JSONException {
        String text = request.getJSONObject("comment").getString("text").toLowerCase(Locale.ROOT);
        JSONObject scores = new JSONObject();
        Iterator<String> attributes = request.getJSONObject("requestedAttributes").keys();
        while (attributes.hasNext()) {
            String attribute = attributes.next();
            double value = 0.01;
            for (String[] word : WORDS) {
                // Matching is by substring, so "hello" contains "hell" and scores 0.9 for
                // PROFANITY. Every score here is either 0.9 or 0.01, where the Perspective API
                // returns model probabilities.
                if (text.contains(word[0]) && (" " + word[1] + " ").contains(" " + attribute + " ")) {
                    value = 0.9;
                }
            }
            scores.put(attribute, new JSONObject().put("summaryScore",
                    new JSONObject().put("value", value).put("type", "PROBABILITY")));
        }
        return new JSONObject().put("attributeScores", scores).put("languages", request.optJSONArray("languages"));
    }
}
