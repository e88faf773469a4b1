package drawable;

import android.graphics.drawable.Drawable;

/**
 * A drawable that animates while running; a posted ScrollRunnable (kind 1) starts it and redraws
 * it.
 */
public abstract class AnimatedDrawable extends Drawable {
    public boolean running;

    /**
     * Only stores the flag, and nothing here starts drawing.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }
}
