package app.data;

import android.content.Context;

import db.Region;

/**
 * Settings used to open a {@link app.data.SupportDatabase}.
 */
public final class DatabaseConfig {

    public Context context;
    public Region callback;
    public String name;
    public boolean enabled;

}
