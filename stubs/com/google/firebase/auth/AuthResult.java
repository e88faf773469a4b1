// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth, not served): the outcome of a
// sign-in, holding the user it signed in.
package com.google.firebase.auth;

import app.auth.AuthUser;

/**
 * Firebase's AuthResult also gives additional user info and the credential; this holds only the
 * user.
 */
public final class AuthResult {
    private final AuthUser user;

    AuthResult(AuthUser user) {
        this.user = user;
    }

    public AuthUser getUser() {
        return user;
    }
}
