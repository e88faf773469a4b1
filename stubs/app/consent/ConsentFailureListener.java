// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform, not served): the failure listeners (OnConsentInfoUpdateFailureListener, OnConsentFormLoadFailureListener); a caller's failure listener that implements it hears why.
package app.consent;

public interface ConsentFailureListener {
    void onConsentFailure(String message);
}
