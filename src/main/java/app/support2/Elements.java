package app.support2;

import android.content.Context;

import app.settings.Settings;

/** One of the four per-app analytics parts WrapperHolder.getInstance builds: the analytics user-property store. */
public class Elements {
    public final Context context;
    public final Settings settings;

    /**
     * Stores the caller's Settings object, so features enabled on it afterwards apply here too.
     */
    public Elements(Context context, Settings settings) {
        this.context = context;
        this.settings = settings;
    }
}
