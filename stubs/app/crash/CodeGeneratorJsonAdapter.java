// Stand-in for Crashlytics' CrashlyticsReportJsonTransform (firebase-crashlytics, not served), under the
// name the app imports: reads the parts of a stored crash report back from JSON. A JSON object is read
// into a map of its fields (numbers as Long or Double, text as String, arrays as lists).
package app.crash;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lifecycle.Lifecycle;

public final class CodeGeneratorJsonAdapter {
    /** The report encoder; reports are only read back here, so none is configured. */
    public static final com.google.android.material.datepicker.i_2 converter = null;

    private CodeGeneratorJsonAdapter() {
    }

    /** A custom key of a session event. */
    public static Object readEntry(JsonReader reader) throws IOException {
        // Returns a map of the fields, where Crashlytics builds a typed report object instead.
        return readObject(reader);
    }

    /** A custom attribute of the application. */
    public static Object readAttribute(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    /** One item of a report list. */
    public static Object readItem(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    public static List readList(JsonReader reader, Lifecycle elementReader) throws IOException {
        ArrayList list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(elementReader.read(reader));
        }
        reader.endArray();
        return list;
    }

    static Map<String, Object> readObject(JsonReader reader) throws IOException {
        Map<String, Object> fields = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            fields.put(reader.nextName(), readValue(reader));
        }
        reader.endObject();
        return fields;
    }

    static Object readValue(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT:
                return readObject(reader);
            case BEGIN_ARRAY: {
                ArrayList list = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            }
            case NUMBER: {
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
