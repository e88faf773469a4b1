// Stand-in for the Mobile Ads SDK's network-log entry (play-services-ads, not served) under its minified name: c(writer) writes the entry's parameters as JSON.
package k6;

import android.util.JsonWriter;

import java.io.IOException;

public interface e_2 {
    void c(JsonWriter writer) throws IOException;
}
