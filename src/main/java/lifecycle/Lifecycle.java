package lifecycle;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads one value from a JSON stream; the crash report's readers hand one of these the reader
 * positioned at each element they parse.
 */
public interface Lifecycle {
    /**
     * Implementations throw IOException when the JSON cannot be read.
     */
    Object read(JsonReader jsonReader) throws IOException;
}
