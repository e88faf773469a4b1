// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform, not served): ConsentInformation.OnConsentInfoUpdateSuccessListener, under the name the app imports.
package app.consent;

public interface InfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
