// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform, not served): ConsentRequestParameters, under the name the app imports.
package ads;

import consent.ConsentRequestBuilder;

public final class ConsentRequest {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequest(ConsentRequestBuilder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
