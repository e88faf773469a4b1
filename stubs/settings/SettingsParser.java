// Stand-in for Crashlytics' SettingsJsonTransform (firebase-crashlytics, not served), under the name
// the application imports: turns a settings response into ParsedSettings, with the helper's clock.
package settings;

import app.work.GeneralHelper;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    ParsedSettings parseSettings(GeneralHelper clock, JSONObject json) throws JSONException;
}
