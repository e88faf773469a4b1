// Stand-in for Firebase's component registration (firebase-common, not served): com.google.firebase.concurrent.ExecutorsRegistrar: the background, blocking and lite executors, made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.components.LazyHolder;

public final class ExecutorsRegistrar {
    public static final LazyHolder a = new LazyHolder(new Callable<Object>() {
        @Override
        public Object call() {
            // The pools use the default thread factory here, unlike Firebase, which names its
            // executor threads and sets their priority.
            return Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        }
    });
    public static final LazyHolder b = new LazyHolder(new Callable<Object>() {
        @Override
        public Object call() {
            return Executors.newScheduledThreadPool(1);
        }
    });
    public static final LazyHolder c = new LazyHolder(new Callable<Object>() {
        @Override
        public Object call() {
            return Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
        }
    });

    private ExecutorsRegistrar() {
    }
}
