// Stand-in for Firebase App Check's Play Integrity provider (firebase-appcheck-playintegrity, not served),
// under the name the app imports. No App Check service runs here, so the token is a local one made once
// for the run (like App Check's debug provider).
package defaultprovider;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import tokenprovider.TokenProvider;

public final class DefaultTokenProvider implements TokenProvider {
    private final String token = UUID.randomUUID().toString();

    @Override
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
