/*
 * Checks and requests the POST_NOTIFICATIONS runtime permission for an activity; the answer to a
 * request comes back in the activity's permission-result callback, which must match REQUEST_CODE
 * to recognise it.
 */
package permissions;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** The notification permission: its state, and the request whose result arrives with code 121. */
public final class PermissionHelper {

    public static final int REQUEST_CODE = 121;

    private PermissionHelper() {
    }

    public static int checkPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Requests whatever names the array holds, not only the notification permission; only the
     * request code is fixed.
     */
    public static void requestPermission(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }
}
