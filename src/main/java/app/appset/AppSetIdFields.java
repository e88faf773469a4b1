package app.appset;

import com.google.android.gms.common.Feature;

/**
 * Feature descriptors for the app set ID.
 */
public abstract class AppSetIdFields {
    /**
     * A single descriptor named app_set_id with version 1, also exposed as a one-element array.
     */
    public static final Feature appSetIdDescriptor = new Feature("app_set_id", 1L);
    public static final Feature[] descriptors = {AppSetIdFields.appSetIdDescriptor};
}
