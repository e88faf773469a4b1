package work;

import java.util.concurrent.CancellationException;

/** A job that can say why it stopped. */
public interface WorkSupport {
    CancellationException cancellationException();
}
