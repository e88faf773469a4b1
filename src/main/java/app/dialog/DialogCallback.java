package app.dialog;

import state.ScreenHost;

/** A screen the worker dialogs report back to. */
public interface DialogCallback extends ScreenHost {
}
