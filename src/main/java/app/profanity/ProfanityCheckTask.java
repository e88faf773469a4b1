/*
 * Checks a proposed character name with a text-analysis service off the UI thread, then acts on
 * the verdict in the activity. doInBackground builds the request from comment and passes it to
 * CommentAnalyzerClient.analyze; onPostExecute parses the reply, rejects the name when any of six
 * category scores exceeds 0.4, and otherwise hands it to callback.loadUserName. comment and
 * callback must be set before execute, and callback.target must be a PortraitActivity.
 */
package app.profanity;

import android.os.AsyncTask;
import android.util.Log;

import app.callbacks2.ListenerHub;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.PortraitActivity;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.Skills;

public final class ProfanityCheckTask extends AsyncTask<Void, Void, String> {
    public String comment;
    public ListenerHub callback;

    @Override
    public final String doInBackground(Void... voids) {

        String response = "";

        try {

            // requested attributes in a single JSONObject instance
            JSONObject requestedAttributes = new JSONObject();
            // The same six attribute names are read back in onPostExecute; a category requested
            // here but missing from the reply makes getJSONObject throw there.
            requestedAttributes.put("TOXICITY", new JSONObject());
            requestedAttributes.put("SEVERE_TOXICITY", new JSONObject());
            requestedAttributes.put("IDENTITY_ATTACK", new JSONObject());
            requestedAttributes.put("INSULT", new JSONObject());
            requestedAttributes.put("PROFANITY", new JSONObject());
            requestedAttributes.put("THREAT", new JSONObject());

            // comment object in JSON
            JSONObject commentTmp = new JSONObject();
            commentTmp.put("text", comment);

            // languages in JSONArray
            JSONArray languages = new JSONArray();
            languages.put("en");

            // here we go with the actual request
            JSONObject jsonObjectrr = new JSONObject();
            jsonObjectrr.put("requestedAttributes", requestedAttributes);
            jsonObjectrr.put("comment", commentTmp);
            jsonObjectrr.put("languages", languages);

            Log.i("PROFANITY_FILTER_API_", ("Sending: " + jsonObjectrr).toString());

            response = CommentAnalyzerClient.analyze(jsonObjectrr);
        }
        catch (IOException | JSONException e) {
            // On failure the exception text becomes the result; it is not JSON, so onPostExecute
            // lands in its JSONException branch and shows it as an error.
            e.printStackTrace();
            response = e.toString();
        }

        return response;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final void onPostExecute(String result) {
        // onPostExecute runs on the UI thread, so the activity's views may be changed directly
        // here.
        String jsonStr = result;
        ListenerHub listener = callback;
        super.onPostExecute(jsonStr);
        try {
            JSONObject jsonObjectTmp = new JSONObject(jsonStr);
            Log.i("PROFANITY_FILTER_API_", ("Response: " + jsonObjectTmp).toString());

            // The reply must hold an attributeScores object; an error body without it throws
            // JSONException here.
            JSONObject attributeScores = jsonObjectTmp.getJSONObject("attributeScores");

            // att scores will contain six categories:
            // 1. TOXICITY
            // 2. PROFANITY
            // 3. THREAT
            // 4. INSULT
            // 5. IDENTITY_ATTACK
            // 6. SEVERE_TOXICITY
            ArrayList<String> att_scores = new ArrayList<>();
            att_scores.add("TOXICITY");
            att_scores.add("PROFANITY");
            att_scores.add("THREAT");
            att_scores.add("INSULT");
            att_scores.add("IDENTITY_ATTACK");
            att_scores.add("SEVERE_TOXICITY");

            // set when any category scores above the threshold; the name is then rejected
            boolean bad_word_present = false;

            // check for each of six available categories
            for (String att_score : att_scores) {
                // Any category absent from attributeScores, or lacking summaryScore.value, throws
                // JSONException and skips to the error branch.
                JSONObject j_score = attributeScores.getJSONObject(att_score);
                JSONObject sum_score = j_score.getJSONObject("summaryScore");
                double value = sum_score.getDouble("value");
                // The bound is strict: 0.4 passes, while 0.457 fails and is logged as 45% because
                // the cast truncates.
                if (value > 0.4) {
                    Log.i("PROFANITY_FILTER_API_", (comment + " has a " + (int) (value * 100) + "% to be a 'bad word' in " + att_score + " category.").toString());
                    bad_word_present = true;
                }
            }

            // With every category at 0.4 or below, the name is passed on to loadUserName.
            if (!bad_word_present) {
                Log.i("PROFANITY_FILTER_API_", (comment + " seems safe to use.").toString());
                listener.loadUserName(comment);

            } else {
                // re-enable the button so the user can pick another name
                Skills.showMessage((PortraitActivity)listener.target, "That name is unavailable.\n\nTry a different character name.");
                ((PortraitActivity)listener.target).createButton.setEnabled(true);
                ((PortraitActivity)listener.target).setLoading(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            String error = "There was an error:\n\n" + e.toString();
            // Error UI is shown only while the activity is neither finishing nor destroyed, since
            // the reply may arrive after the user has left the screen.
            if (!((PortraitActivity)listener.target).isFinishing() && !((PortraitActivity)listener.target).isDestroyed()) {
                Skills.showMessage((PortraitActivity) listener.target, error);
                ((PortraitActivity) listener.target).createButton.setEnabled(true);
                ((PortraitActivity) listener.target).setLoading(false);
            }
        }
    }
}
