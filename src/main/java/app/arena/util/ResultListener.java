/*
 * Two-method callback that ItemFactory.checkAppUpdate wraps in a CallbackHandler.
 */
package app.arena.util;

public interface ResultListener {
    void onFinished(boolean winner, boolean xpIncrease);
    void onDismissed();
}
