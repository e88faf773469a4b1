// Stand-in for Firebase Auth's reCAPTCHA Enterprise settings (firebase-auth, not served) under its minified name: a = the site key of the project, if one is set.
package j9;

public final class h_2 {
    public final String a;

    public h_2(String siteKey) {
        this.a = siteKey;
    }
}
