/*
 * Builds an ExecutorBoundService from a DependencyContainer by looking up the AppInstance, a
 * provider for Elements, and three executors whose qualified keys are fixed when the factory is
 * built.
 */
package app.component;

import app.duels.DependencyContainer;

import app.registry.InstanceFactory;
import app.registry.QualifiedKey;

import app.service.ExecutorBoundService;

import app.skills.AppInstance;

import java.util.concurrent.Executor;

public final class BackgroundExecutorFactory implements InstanceFactory {
    public final QualifiedKey uiExecutor;
    public final QualifiedKey ioExecutor;
    public final QualifiedKey lightExecutor;

    public BackgroundExecutorFactory(QualifiedKey uiExecutor, QualifiedKey ioExecutor, QualifiedKey lightExecutor) {
        this.uiExecutor = uiExecutor;
        this.ioExecutor = ioExecutor;
        this.lightExecutor = lightExecutor;
    }

    @Override
    public final Object create(DependencyContainer container) {
        // The executor lookups run in the order ui, io, light, which matches the service
        // constructor's parameter order. Each result is cast to Executor, so a key bound to any
        // other type throws ClassCastException here.
        return new ExecutorBoundService((AppInstance) container.get(AppInstance.class), container.getProvider(Elements.class), (Executor) container.getQualified(this.uiExecutor), (Executor) container.getQualified(this.ioExecutor), (Executor) container.getQualified(this.lightExecutor));
    }
}
