// Stand-in for the Firebase encoders library's ObjectEncoder (not served), under the name the app
// imports: writes one object's fields to an encoder context.
package encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
