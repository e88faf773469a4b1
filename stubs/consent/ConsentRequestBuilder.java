// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform, not served): ConsentRequestParameters.Builder, under the name the app imports; kind is the minified flag word.
package consent;

public final class ConsentRequestBuilder {
    public final int kind;
    public boolean tagForUnderAgeOfConsent;

    public ConsentRequestBuilder(int kind) {
        this.kind = kind;
    }
}
