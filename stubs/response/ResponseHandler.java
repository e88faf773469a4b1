// Stand-in for Crashlytics' DevelopmentPlatformProvider (firebase-crashlytics, not served), under the
// name the app imports: the development platform (Unity, Flutter ...) a crash report names, none here.
package response;

public final class ResponseHandler {
    public final String platform;
    public final String platformVersion;

    public ResponseHandler(String platform, String platformVersion) {
        this.platform = platform;
        this.platformVersion = platformVersion;
    }
}
