// Stand-in for a Firebase component (not served) under its minified name, built for an app with its two executors: a = the app, b = the light executor, c = the background executor.
package v9;

import java.util.concurrent.Executor;

public final class c_2 {
    public final app.skills.h_2 a;
    public final Executor b;
    public final Executor c;

    public c_2(app.skills.h_2 app, Executor lightExecutor, Executor backgroundExecutor) {
        this.a = app;
        this.b = lightExecutor;
        this.c = backgroundExecutor;
    }
}
