/*
 * Resolves resource names to integer ids against a Context, one method taking an extra boolean
 * flag.
 */
package app.ads.resolve;

import android.content.Context;

public interface IdResolver {
    int resolveId(Context context, String resourceName, boolean isAndroid);
    int resolveIdOrZero(Context context, String resourceName);
}
