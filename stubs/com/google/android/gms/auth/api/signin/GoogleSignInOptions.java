// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (play-services-auth, not
// served), under the minified member names the callers use: q = the default sign-in options, r = the
// email scope, s = the openid scope, t = the games-lite scope, u = the games scope; b = the scopes,
// c = the account, d = whether an ID token is asked for, e = whether a server auth code is, f = force
// a refresh-token code, m = the server client id, n = the hosted domain, o = the extensions, p = the
// log session id; j(extensions) = the extensions by their position. No sign-in service reads them here.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoogleSignInOptions {
    public static final Scope r = new Scope("email");
    public static final Scope s = new Scope("openid");
    public static final Scope t = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope u = new Scope("https://www.googleapis.com/auth/games");
    /**
     * Empty scope list here, while the real default options request the openid and profile scopes.
     */
    public static final GoogleSignInOptions q = new GoogleSignInOptions(3, new ArrayList<>(), null, false, false,
            false, null, null, new HashMap<>(), null);

    public final int a;
    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final String m;
    public final String n;
    public final ArrayList<Object> o;
    public final String p;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        this.a = version;
        this.b = scopes;
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.m = serverClientId;
        this.n = hostedDomain;
        this.o = new ArrayList<>(extensions.values());
        this.p = logSessionId;
    }

    public static HashMap<Integer, Object> j(List<?> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        if (extensions != null) {
            for (int i = 0; i < extensions.size(); i++) {
                map.put(i, extensions.get(i));
            }
        }
        return map;
    }
}
