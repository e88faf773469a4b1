// Stand-in for Firebase App Check's AppCheckProviderFactory / AppCheckProvider (firebase-appcheck, not
// served), under the name the app imports: what hands out App Check tokens.
package tokenprovider;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    Task<String> getToken();
}
