// Stand-in for Firebase Auth's internal user record (firebase-auth, not served), under the name the
// application imports: the ids of the signed-in user.
package app.account;

public final class AuthUserInfo {
    /** The id the app keys its documents by; null falls back to userId or uid. */
    public final String primaryId;
    public final String userId;
    public final String uid;

    public AuthUserInfo(String primaryId, String uid) {
        this.primaryId = primaryId;
        this.userId = uid;
        this.uid = uid;
    }
}
