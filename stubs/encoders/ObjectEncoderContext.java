// Stand-in for the Firebase encoders library's ObjectEncoderContext (not served), under the name the
// app imports: the output an ObjectEncoder adds named fields to.
package encoders;

import java.io.IOException;

import app.fielddescriptor.FieldDescriptor;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
