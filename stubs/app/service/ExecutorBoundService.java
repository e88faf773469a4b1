// Stand-in for Firebase App Check's DefaultFirebaseAppCheck (firebase-appcheck, not served), under the
// name the app imports: the App Check of an app, made by its component factory with the heartbeat
// provider and the executors it runs on.
package app.service;

import java.util.concurrent.Executor;

import app.components.LazyHolder;
import app.skills.AppInstance;
import app.skills.AppServices;
import appcheck.AppCheckManager;

public final class ExecutorBoundService extends AppCheckManager {
    public final LazyHolder heartBeatController;
    public final Executor uiExecutor;
    public final Executor ioExecutor;
    public final Executor lightExecutor;

    public ExecutorBoundService(AppInstance app, LazyHolder heartBeatController, Executor uiExecutor, Executor ioExecutor, Executor lightExecutor) {
        super((AppServices) app);
        this.heartBeatController = heartBeatController;
        this.uiExecutor = uiExecutor;
        this.ioExecutor = ioExecutor;
        this.lightExecutor = lightExecutor;
    }
}
