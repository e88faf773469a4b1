package app.profanity;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public abstract class CommentAnalyzerClient {
    public static OkHttpClient client;
    public static MediaType mediaType;

    /**
     * Sends the JSON request synchronously and returns the raw response body, so it must not run
     * on the main thread.
     */
    public static String analyze(JSONObject jsonObjectrr) throws IOException {

        // define client
        if (client == null) {
            // Client and media type are created lazily once and reused across calls; the
            // unsynchronized check can build two on concurrent first use.
            client = new OkHttpClient();
        }

        // define media type
        if (mediaType == null) {
            mediaType = MediaType.parse("application/json; charset=utf-8");
        }

        // define body
        RequestBody body = RequestBody.create(mediaType, jsonObjectrr.toString());

        // define URL: the server's address comes from a setting, with the outside server as default
        String address = System.getProperty("duels.comment_analyzer_url");
        if (address == null) {
            address = System.getenv("DUELS_COMMENT_ANALYZER_URL");
        }
        if (address == null || address.isEmpty()) {
            address = "https://commentanalyzer.googleapis.com/v1alpha1/comments:analyze";
        }
        String API_KEY = "YOUR_API_KEY";
        // The key travels as a query parameter on every request.
        String url = address + "?key=" + API_KEY;

        // define request
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        // execute request and return the response body
        Response response = client.newCall(request).execute();
        // The body is returned whatever the HTTP status, so error payloads reach the caller as
        // text too.
        return response.body().string();
    }
}
