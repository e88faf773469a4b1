// Stand-in for androidx.core's internal ContentInfoCompat.BuilderCompatImpl, under the name the app
// imports: below API 31 the content is held as the clip and where it came from.
package app.insets;

import android.content.ClipData;

public final class ContentInfoLegacy {
    public final ClipData clip;
    public final int source;

    public ContentInfoLegacy(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
