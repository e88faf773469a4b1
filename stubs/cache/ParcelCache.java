// Stand-in for the ArrayMap caches of androidx.versionedparcelable's VersionedParcel (served inside core,
// but with private fields), under the name the app imports: reflection lookups kept by name.
package cache;

import java.util.HashMap;

public final class ParcelCache extends HashMap<String, Object> {
}
