/*
 * Runs one of two jobs, chosen by kind, on whatever thread executes it. Kind 0 looks up the
 * event's backend in a TransportRuntime, decorates the payload, queues it on the dispatcher and
 * reports the outcome to a TaskCompleter. Any other kind blocks on a TaskCompletionSource and
 * uploads its result. The four Object fields change meaning with kind and are cast to match, so
 * callers must pass the types each kind expects.
 */
package app.transport;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;
import java.util.logging.Logger;

import tasks.TaskCompleter;

import app.backend.BackendFactory;

import app.transport.EventPayload;
import app.transport.EventRecord;

import app.callbacks2.EventDispatchTask;

import app.registry.Backend;

import storesettings.TransferTask;

import app.storage.EventQueue;

import app.dispatcher.EventDispatcher;

import app.outcome.TaskResult;

import app.upload.Uploader;

/**
 * A runnable with two bodies chosen by kind: scheduling an event through its registered backend,
 * or awaiting a task and passing its result to an uploader.
 */
public final class BackgroundTask implements Runnable {

    public final Object runtime;

    public final Object event;

    public final Object listener;

    public final Object payload;

    public final int kind;

    public BackgroundTask(Object runtime, Object event, Object listener, Object payload, int kind) {
        this.kind = kind;
        this.runtime = runtime;
        this.event = event;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public void run() {
        Object payload = this.payload;
        Object callback = this.listener;
        Object append = this.event;
        Object runtime = this.runtime;
        switch (this.kind) {
            case 0:
                TransportRuntime transportRuntime = (TransportRuntime) runtime;
                EventRecord eventRecord = (EventRecord) append;
                TaskCompleter taskCompleter = (TaskCompleter) callback;
                EventPayload eventPayload = (EventPayload) payload;
                Logger logger = TransportRuntime.logger;
                try {
                    // An unknown backend name is not thrown; after a warning it is reported to the
                    // completer as an IllegalArgumentException.
                    Backend nullable = transportRuntime.backend.get(eventRecord.backendName);
                    if (nullable == null) {
                        String messageFormat = String.format("Transport backend '%s' is not registered", eventRecord.backendName);
                        logger.warning(messageFormat);
                        taskCompleter.complete(
                                new IllegalArgumentException(messageFormat)
                        );
                    } else {
                        BackendFactory backendFactory = (BackendFactory) nullable;
                        // The backend's decorated payload, not the original one, is what gets
                        // queued.
                        EventPayload scheduleEvent = backendFactory.decorate(eventPayload);

                        EventDispatcher dispatcher = transportRuntime.dispatcher;
                        EventDispatchTask task = new EventDispatchTask(transportRuntime, eventRecord, scheduleEvent, 1);
                        ((EventQueue) dispatcher).execute(task);
                        // Completed right after the task is handed to the queue, with null as the
                        // success value.
                        taskCompleter.complete(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    taskCompleter.complete(e);
                }
                return;
            default:
                Uploader uploader = (Uploader) runtime;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) append;
                Context context = (Context) callback;
                TransferTask oAuth2Configuration = (TransferTask) payload;
                try {
                    Task task2 = taskCompletionSource.getTask();
                    // Tasks.await blocks until the task finishes and throws if called on the main
                    // thread, so this kind must run on a background thread.
                    TaskResult workExecutionResult = (TaskResult) Tasks.await(task2);
                    uploader.upload(context, workExecutionResult, oAuth2Configuration);
                } catch (InterruptedException | ExecutionException e) {
                    // An interruption or a failed task is rethrown unchecked, ending this run
                    // without an upload.
                    throw new RuntimeException(e);
                }
        }
    }
}
