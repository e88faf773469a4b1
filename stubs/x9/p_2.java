// Stand-in for Firebase Auth's reCAPTCHA token step (firebase-auth, not served) under its minified name: then(task) keeps the tenant's token task in the holder's cache (tag) and passes it on.
package x9;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import app.pvp.net.PvpTaskHolder;

public final class p_2 implements Continuation {
    public final PvpTaskHolder a;
    public final String b;

    public p_2(PvpTaskHolder holder, String tenantKey) {
        this.a = holder;
        this.b = tenantKey;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            ((Map) a.tag).put(b, task);
        }
        return task;
    }
}
