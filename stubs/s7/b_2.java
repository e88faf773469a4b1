// Stand-in for the Play services dynamite loader's version lookup (not served) under its minified name: c = the local module's version, b = the remote one.
package s7;

import android.content.Context;

public interface b_2 {
    int b(Context context, String moduleId, boolean isPackageSpecified);

    int c(Context context, String moduleId);
}
