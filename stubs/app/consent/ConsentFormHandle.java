// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform, not served): ConsentForm, under the name the app imports. No form is ever loaded here.
package app.consent;

import android.app.Activity;

public interface ConsentFormHandle {
    void show(Activity activity, FormDismissListener dismissListener);
}
