// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform, not served): UserMessagingPlatform.OnConsentFormLoadSuccessListener, under the name the app imports.
package app.consent;

public interface FormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentFormHandle consentForm);
}
