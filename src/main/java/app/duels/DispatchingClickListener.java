package app.duels;

import android.view.View;

/** A click handler picked by kind, the same as ClickDispatcher (kind, target, payload). */
public final class DispatchingClickListener implements View.OnClickListener {

    private final ClickDispatcher dispatcher;

    public DispatchingClickListener(int kind, Object target, Object payload) {
        // Every click goes to one ClickDispatcher built from the same three values.
        dispatcher = new ClickDispatcher(kind, target, payload);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
