package futures;

import androidx.work.impl.utils.futures.AbstractFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future that its owner completes by hand (the work runtime's settable future): its listeners
 * run once it holds a value, a failure, or the outcome of another future. notifySuccess and
 * notifyFailure complete an operation's future with its final state.
 */
public final class ListenerRegistry<V> extends AbstractFuture<V> {

    /**
     * AbstractFuture keeps its completion methods protected; these overrides only make them public
     * to the owner.
     */
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }

    /**
     * Returns false when the future was already complete, and the first outcome then stays.
     */
    public boolean notifySuccess(V state) {
        return set(state);
    }

    public boolean notifyFailure(Throwable cause) {
        return setException(cause);
    }
}
