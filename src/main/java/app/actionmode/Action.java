package app.actionmode;

/**
 * The support-library action mode a framework {@link android.view.ActionMode.Callback} is driven
 * through (appcompat's ActionMode under the name WrapperHolder's callback bridge uses).
 */
public abstract class Action extends androidx.appcompat.view.ActionMode {
}
