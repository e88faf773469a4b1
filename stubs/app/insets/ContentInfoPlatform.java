// Stand-in for androidx.core's internal ContentInfoCompat.BuilderCompat31Impl, under the name the app
// imports: from API 31 the content (a clip and where it came from) is the platform's ContentInfo.
package app.insets;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoPlatform {
    public final ContentInfo info;

    public ContentInfoPlatform(ClipData clip, int source) {
        this.info = new ContentInfo.Builder(clip, source).build();
    }
}
