// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform, not served): ConsentForm.OnConsentFormDismissedListener, under the name the app imports.
package app.consent;

public interface FormDismissListener {
    /**
     * The real dismissal callback also takes the FormError, or null.
     */
    void loadConsentForm();
}
