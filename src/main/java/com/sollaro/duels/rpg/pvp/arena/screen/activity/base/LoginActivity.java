/*
 * Signs the player in with Google, passes the Google ID token to FirebaseAuth, and then moves on
 * to character selection. onCreate first checks the app's signature hash. It then goes straight to
 * CharacterSelectionActivity when auth.f is non-null; otherwise it builds sign-in options that
 * carry the web client ID, creates the sign-in client and fills in the version label. Tapping the
 * login button swaps it for the spinner and starts the sign-in intent with request code 148.
 * onActivityResult turns the returned intent into a LoginResult and then a Task, and on success
 * hands a credential to auth with a SignInCompleteListener.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.base;

import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import apis.AuthApis;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import credential.IdTokenCredential;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import keys.KeyHelper;

import listener.SignInCompleteListener;

import logging.ClientLogger;

import login.GoogleLoginClient;
import login.LoginResult;

import util.Skills;

import crash.CrashReporter;

import resource.Resource;

import app.play.services.PlayServicesUtils;

import signin.SignInIntentHelper;
import signin.SignInStorage;

import app.skills.MovePresets;

import app.util.AppHelpers;

import app.ui.GameState;

public class LoginActivity extends GameState implements View.OnClickListener {

    public FirebaseAuth auth;

    public ProgressBar progressBar;
    public TextView appVersionText;
    public Button loginButton;

    public GoogleLoginClient googleSignInClient;

    /**
     * While loading, the button is disabled and GONE and the spinner is shown. Otherwise the
     * button comes back and the spinner becomes INVISIBLE, so it keeps its layout space, unlike
     * the GONE that onCreate sets.
     */
    public final void setLoading(boolean loading) {
        if(loading) {
            loginButton.setEnabled(false);
            loginButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
        else {
            loginButton.setEnabled(true);
            loginButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 148 is the request code that onClick passes to startActivityForResult, so only the
        // sign-in round trip is handled here.
        if(requestCode == 148) {
            Log.i("Firebase_Log", "onActivityResult ran for Google sign in.");

            Task<GoogleSignInAccount> task;
            LoginResult signInResult;
            // A null intent counts as an internal error, the same as a reply with neither account
            // nor status.
            if (intent == null) {
                signInResult = new LoginResult(
                        null, Status.RESULT_INTERNAL_ERROR);
            } else {
                Status status =
                        intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount googleSignInAccount =
                        intent.getParcelableExtra("googleSignInAccount");

                // An account in the extras is enough for success whatever status came with it.
                // Without one, the returned status is used, or an internal error if no status came
                // back.
                if (googleSignInAccount != null) {
                    signInResult = new LoginResult(
                            googleSignInAccount, Status.RESULT_SUCCESS);
                } else {
                    signInResult = new LoginResult(
                            null, status != null ? status : Status.RESULT_INTERNAL_ERROR);
                }
            }

            Status status = signInResult.status;
            GoogleSignInAccount account = signInResult.account;

            // A completed Task is built in either case so that getResult(ApiException.class) below
            // rethrows any failed status as an ApiException. Both failures then end in one catch.
            if(!status.isSuccess() || account == null) {
                task = Tasks.forException(PlayServicesUtils.convertStatusToApiException(status));
            }
            else {
                task = Tasks.forResult(account);
            }

            try {
                GoogleSignInAccount acc = task.getResult(
                        ApiException.class);

                String accountDetail = acc.d;
                String idTokenGoogle = acc.c;
                Log.i("Firebase_Log", "handleSignInResult, account: " + accountDetail);
                Log.i("Firebase_Log", "handleSignInResult, idToken present: " + (idTokenGoogle != null));

                // Only a present token can be exchanged. It goes into an IdTokenCredential with a
                // null second argument, and SignInCompleteListener takes the outcome. On this path
                // the spinner stays on, because only the two failure branches call
                // setLoading(false).
                if(idTokenGoogle != null) {
                    IdTokenCredential credential = new IdTokenCredential(idTokenGoogle, null);

                    auth.e(credential)
                            .addOnCompleteListener(
                                    this,
                                    new SignInCompleteListener(this, 0));
                }
                else {
                    // Without a token there is nothing to pass to auth, so the player gets an
                    // error dialog and the button comes back for another try.
                    Log.i("Firebase_Log","Google idToken was NULL in " +
                            "authWithGoogleToFirebaseAuth()");

                    String errorMessage = "Google idToken was NULL in " +
                            "authWithGoogleToFirebaseAuth()";
                    Skills.showMessageDialog(this, "Error 578 - " + errorMessage);

                    setLoading(false);
                }
            } catch (ApiException ex) {
                Log.d("Firebase_Log-onFailure:", ex.getLocalizedMessage());

                Skills.showMessageDialog(this,
                        "Google version incompatibility",
                        "Please refresh all Google apps on your phone and try again.");
                CrashReporter.getInstance().recordException(ex);

                setLoading(false);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        Log.i("FCM_", "onCreate()");

        // Extras from the launching intent replace the inherited sharedBundle. When there are
        // none, whatever sharedBundle already held is kept and logged.
        if (getIntent().getExtras() != null) {
            sharedBundle = getIntent().getExtras();
        }

        if(sharedBundle != null) {
            // Each key and value is written to the log under the FCM_ tag, one per line.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Bundle Contents: \n");
            for (String key : sharedBundle.keySet()) {
                Object value = sharedBundle.get(key);
                stringBuilder
                        .append(key)
                        .append(" = ")
                        .append(value)
                        .append("\n");
            }
            Log.d("FCM_", stringBuilder.toString());
        } else {
            Log.d("FCM_", "The Bundle is null");
        }

        // A signature hash of "0" marks a build that was not signed with the release key.
        String SHACheckResult = AppHelpers.getSignatureHash(this);
        if (SHACheckResult.equals("0")) {
            // The hash and the installer package name go into the exception message, so the crash
            // report shows where this build was installed from.
            String e_str = "Signature Hash Exception: "
                    + SHACheckResult
                    + ", installer: "
                    + getPackageManager().getInstallerPackageName(this.getPackageName());

            Exception piracy_warning = new Exception(e_str);

            CrashReporter.getInstance().recordException(piracy_warning);

            Toast.makeText(
                    this,
                    "You are using a stolen version. " +
                            "You can download the real one from Google Play Store.",
                    Toast.LENGTH_LONG).show();

            // The market: URI needs a store app. If no app can open it, the
            // ActivityNotFoundException branch opens the web page for the same listing.
            try {
                Uri uri = Uri
                        .parse("market://details?id=com.example.duels.rpg.pvp.arena");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Uri uri = Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.example.duels.rpg.pvp.arena");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
            }

            finish();
        }

        auth = FirebaseAuth.getInstance();

        // With auth.f set, character selection opens at once, and the views and sign-in client
        // below are never set up for this instance.
        if(auth.f != null) { startActivity(new Intent(this, CharacterSelectionActivity.class)); finish(); }
        else {
            appVersionText = findViewById(R.id.app_ver_tv);
            progressBar = findViewById(R.id.pb);
            // The spinner starts GONE until the first tap.
            progressBar.setVisibility(View.GONE);

            loginButton = findViewById(R.id.log_in_btn);
            loginButton.setOnClickListener(LoginActivity.this);

            // The options are rebuilt field by field from GoogleSignInOptions.q so that the client
            // ID from default_web_client_id can go into the new options object.
            GoogleSignInOptions gso = GoogleSignInOptions.q;

            new HashSet<>();
            new HashMap<>();
            MovePresets.requireNotNull(gso);
            HashSet<Scope> scopes = new HashSet<>(gso.b);
            boolean serverAuthCodeRequested = gso.e;
            boolean forceCodeForRefreshToken = gso.f;
            String existingServerClientId = gso.m;
            Account account = gso.c;
            String hostedDomain = gso.n;
            HashMap extensions = GoogleSignInOptions.j(gso.o);
            String logSessionId = gso.p;
            scopes.add(GoogleSignInOptions.r);
            String string = this.getString(R.string.default_web_client_id);
            MovePresets.requireNonEmpty(string);
            // This check passes only when the base options carry no server client ID or carry the
            // same one as the resource string.
            MovePresets.checkArgument("two different server client ids provided",
                    existingServerClientId == null || existingServerClientId.equals(string));
            if(scopes.contains(GoogleSignInOptions.u)) {
                Scope s = GoogleSignInOptions.t;
                if(scopes.contains(s)) {
                    scopes.remove(s);
                }
            }
            if(account != null && scopes.isEmpty()) {
            } else {
                scopes.add(GoogleSignInOptions.s);
            }
            // The finished options are kept by the sign-in client, and onClick reads them back
            // through getApiOptions when it builds the intent.
            GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                    serverAuthCodeRequested, forceCodeForRefreshToken, string, hostedDomain, extensions, logSessionId);
            KeyHelper exceptionMapper = new KeyHelper(7);
            Resource settingsBuilder = new Resource(12, 0);
            settingsBuilder.exceptionMapper = exceptionMapper;
            Looper mainLooper = getMainLooper();
            MovePresets.checkNotNull(mainLooper, "Looper must not be null.");
            settingsBuilder.looper = mainLooper;
            this.googleSignInClient = new GoogleLoginClient(this, this, AuthApis.SIGN_IN_API, options,
                    settingsBuilder.build());
            SignInStorage storage = SignInStorage.getInstance(this);
            GoogleSignInAccount googleSignInAccount;
            // The stored account is read while holding the storage instance's lock. It is only
            // logged, so a saved account still needs the login button.
            synchronized (storage) {
                googleSignInAccount = storage.signedInAccount;
            }
            if (googleSignInAccount == null) {
                Log.i("Firebase_Log", "Acccount is NOT present.");
            }
            else {
                String displayName = googleSignInAccount.d;
                String idTokenComingFromGoogle = googleSignInAccount.c;
                Log.i("Firebase_Log", "Acccount is present, account: " + displayName);
                Log.i("Firebase_Log", "Acccount is present, idToken present: " + (idTokenComingFromGoogle != null));
            }

            // The label shows versionCode and versionName. A NameNotFoundException for the app's
            // own package is rethrown unchecked and ends onCreate.
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
                appVersionText.setText("v " + packageInfo.versionCode + " - " + packageInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v.equals(loginButton)) {
            loginButton.setEnabled(false);
            setLoading(true);

            GoogleLoginClient client = this.googleSignInClient;
            Context applicationContext = client.getApplicationContext();
            // The client's mode chooses the intent through mode minus one. Mode 3 becomes case 2,
            // the APPAUTH_SIGN_IN fallback. Mode 4 becomes case 3, a plain sign-in intent. Mode 2
            // and any unlisted value fall to the NO_IMPL action. Mode 0 becomes case -1.
            int signInMode = client.getImplementationMode();

            Intent signInIntent;
            switch (signInMode - 1) {
                case 2:
                    GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) client.getApiOptions();
                    Object[] fallbackArgs = new Object[0];
                    ClientLogger fallbackLogger = SignInIntentHelper.logger;
                    fallbackLogger.log("getFallbackSignInIntent()", fallbackArgs);
                    signInIntent = SignInIntentHelper.createSignInIntent(applicationContext, googleSignInOptions);
                    signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    break;
                case -1:
                    // An unset mode is not valid here
                    throw null;
                case 1:
                default:
                    GoogleSignInOptions googleSignInOptions2 = (GoogleSignInOptions) client.getApiOptions();
                    Object[] noImplArgs = new Object[0];
                    ClientLogger noImplLogger = SignInIntentHelper.logger;
                    noImplLogger.log("getNoImplementationSignInIntent()", noImplArgs);
                    signInIntent = SignInIntentHelper.createSignInIntent(applicationContext, googleSignInOptions2);
                    signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                    break;
                case 3:
                    signInIntent = SignInIntentHelper.createSignInIntent(applicationContext,
                            (GoogleSignInOptions) client.getApiOptions());
                    break;
            }

            // The result comes back to onActivityResult under the same code, 148.
            startActivityForResult(signInIntent, 148);
        }
    }

    public static final int placeholderCode = 0;
}
