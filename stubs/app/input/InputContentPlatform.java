// Stand-in for androidx.core's internal InputContentInfoCompat.InputContentInfoCompatApi25Impl, under the
// name the app imports: from API 25 the committed content is the platform's InputContentInfo.
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentPlatform {
    public final InputContentInfo info;

    public InputContentPlatform(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
